package o;

/**
 * For its callers (SetTargetValueByStateClickListener): the owner of a view whose clicks it handles.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ClickReceiver {
    void handleClick();

    static void handleClick(ClickReceiver owner) {
        owner.handleClick();
    }
}
