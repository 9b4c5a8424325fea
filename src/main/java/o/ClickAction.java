package o;

/**
 * For its callers (support.ClickForwarder, ActionClickListener.8): the action that a click performs.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ClickAction {
    void perform();

    static void perform(ClickAction owner) {
        owner.perform();
    }
}
