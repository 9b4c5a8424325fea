package o;

/**
 * For its callers (FloatAnimationClickListener, FloatDecayClickListener): the owner of a float decay animation, started by a click or a tap
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface FloatDecayHandler {
    void handleClick();

    static void handleClick(FloatDecayHandler owner) {
        owner.handleClick();
    }

    void handleTap();

    static void handleTap(FloatDecayHandler owner) {
        owner.handleTap();
    }
}
