package o;

/**
 * For its callers (ClickListener): a component that handles clicks on its view
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ClickableComponent {
    void handleClick();

    static void handleClick(ClickableComponent owner) {
        owner.handleClick();
    }
}
