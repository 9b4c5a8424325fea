package o;

/**
 * For its callers (DispatcherClickListener): dispatches a view click to its handler
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ClickDispatcher {
    void dispatch();

    static void dispatch(ClickDispatcher owner) {
        owner.dispatch();
    }
}
