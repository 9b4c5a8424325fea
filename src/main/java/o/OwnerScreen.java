package o;

/**
 * For its callers (DurationClickListener, TransitionsClickListener): the screen with the duration and transitions buttons
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface OwnerScreen {
    void handleDurationClick();

    static void handleDurationClick(OwnerScreen owner) {
        owner.handleDurationClick();
    }

    void handleTransitionsClick();

    static void handleTransitionsClick(OwnerScreen owner) {
        owner.handleTransitionsClick();
    }
}
