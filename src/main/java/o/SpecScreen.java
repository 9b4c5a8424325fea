package o;

/**
 * For its callers (ApplySpecClickListener, ReadSpecClickListener): the screen with the apply and read buttons of a spec
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface SpecScreen {
    void handleApplyClick();

    static void handleApplyClick(SpecScreen owner) {
        owner.handleApplyClick();
    }

    void handleReadClick();

    static void handleReadClick(SpecScreen owner) {
        owner.handleReadClick();
    }
}
