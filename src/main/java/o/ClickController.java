package o;

/**
 * For its callers (ClickForwarder$Listener): the controller that handles a forwarded view click
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface ClickController {
    void handleClick();

    static void handleClick(ClickController owner) {
        owner.handleClick();
    }
}
