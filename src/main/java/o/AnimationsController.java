package o;

/**
 * For its callers (AnimationCoreClickListener): the screen whose view clicks start its animations
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface AnimationsController {
    void onViewClicked();

    static void onViewClicked(AnimationsController owner) {
        owner.onViewClicked();
    }
}
