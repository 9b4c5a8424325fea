package o;

/**
 * For its callers (StartTimeClickListener): the screen that offers start times in a dialog and is told which one was chosen.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface StartTimeSelector {
    void handleClick(int which);

    static void handleClick(StartTimeSelector owner, int which) {
        owner.handleClick(which);
    }
}
