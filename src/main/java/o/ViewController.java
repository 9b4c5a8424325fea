package o;

/**
 * For its callers (RefreshClickListener): the screen whose refresh button was clicked.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ViewController {
    void handleClick();

    static void handleClick(ViewController owner) {
        owner.handleClick();
    }
}
