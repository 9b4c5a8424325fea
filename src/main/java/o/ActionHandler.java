package o;

/**
 * For its callers (FiniteClickListener, ActionClickListener.2, ActionClickListener.4): the owner of an action, run by a click or its fallback
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ActionHandler {
    void onAction();

    static void onAction(ActionHandler owner) {
        owner.onAction();
    }

    void performAction();

    static void performAction(ActionHandler owner) {
        owner.performAction();
    }

    void performFallback();

    static void performFallback(ActionHandler owner) {
        owner.performFallback();
    }
}
