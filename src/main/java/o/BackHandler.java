package o;

/**
 * For its callers (BackClickListener): the screen that handles a click on its back button.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface BackHandler {
    void handleBack();

    static void handleBack(BackHandler owner) {
        owner.handleBack();
    }
}
