package support;

/**
 * For its callers (ClickableNodeClickListener): the node that a view click is handed to.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ClickableNode {
    void handleClick();

    static void handleClick(ClickableNode owner) {
        owner.handleClick();
    }
}
