package o;

/**
 * For its callers (ClickDelegate.kt): the owner of a running action that a click interrupts.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface InterruptHandler {
    void handle();

    static void handle(InterruptHandler owner) {
        owner.handle();
    }
}
