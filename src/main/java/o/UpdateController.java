package o;

/**
 * For its callers (UpdateClickListener): the screen whose update button was clicked.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface UpdateController {
    void handleClick();

    static void handleClick(UpdateController owner) {
        owner.handleClick();
    }
}
