package o;

/**
 * For its callers (UnsetClickHandler.kt): the owner of a value that a click unsets.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface UnsetAction {
    void perform();

    static void perform(UnsetAction owner) {
        owner.perform();
    }
}
