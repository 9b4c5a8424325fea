package common;

/**
 * For its callers (ContentExitClickListener): the screen whose content has an exit button, told when it is clicked.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ExitController {
    void handleClick();

    static void handleClick(ExitController owner) {
        owner.handleClick();
    }
}
