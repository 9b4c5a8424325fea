package o;

/**
 * For its callers (GetAnimationsClickListener, StartOffset, ActionClickListener.kt): the screen that a view click is handed to, as a plain click, a click on the start offset or a performed click
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ClickTarget {
    void handleClick();

    static void handleClick(ClickTarget owner) {
        owner.handleClick();
    }

    void onStartOffsetClick();

    static void onStartOffsetClick(ClickTarget owner) {
        owner.onStartOffsetClick();
    }

    void performClick();

    static void performClick(ClickTarget owner) {
        owner.performClick();
    }
}
