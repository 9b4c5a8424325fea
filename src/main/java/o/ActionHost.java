package o;

/**
 * For its callers (support.ChildAnimationClickListener, ActionClickListener, ActionClickListener.3, DeferredAction): the owner of an action view, told of a click on it.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ActionHost {
    void handleClick();

    static void handleClick(ActionHost owner) {
        owner.handleClick();
    }

    void onActionClicked();

    static void onActionClicked(ActionHost owner) {
        owner.onActionClicked();
    }
}
