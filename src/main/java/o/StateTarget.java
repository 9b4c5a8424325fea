package o;

/**
 * For its callers (StateTargetClickListener): the screen told when a dialog button is pressed.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface StateTarget {
    void handleDialogClick();

    static void handleDialogClick(StateTarget owner) {
        owner.handleDialogClick();
    }
}
