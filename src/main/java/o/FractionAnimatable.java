package o;

/**
 * For its caller (AnimationProgressListener): something drawn at a fraction (0..1) of its
 * animation, set on each animation frame.
 */
public interface FractionAnimatable {
    void setAnimationFraction(float fraction);
}
