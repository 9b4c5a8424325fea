package o;

/**
 * For its callers (HandleClickListener): the owner of a view, told when it is clicked
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ClickHandlerOwner {
    void handleClick();

    static void handleClick(ClickHandlerOwner owner) {
        owner.handleClick();
    }
}
