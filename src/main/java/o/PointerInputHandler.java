package o;

/**
 * For its callers (PointerInputClickListener): the owner of a view whose clicks it handles.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface PointerInputHandler {
    void handleClick();

    static void handleClick(PointerInputHandler owner) {
        owner.handleClick();
    }
}
