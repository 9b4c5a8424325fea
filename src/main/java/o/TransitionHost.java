package o;

/**
 * For its callers (ClickHandlerListener): the owner of a transition, told of a click that starts it
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface TransitionHost {
    void handleClick();

    static void handleClick(TransitionHost owner) {
        owner.handleClick();
    }
}
