/*
 * Forwards every frame of a value animator to a target as a fraction through setAnimationFraction.
 * The animated value must be a Float, or the cast fails.
 */
package o;

import android.animation.ValueAnimator;

public final class AnimationProgressListener implements ValueAnimator.AnimatorUpdateListener {
    private FractionAnimatable target;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.target.setAnimationFraction(((Float) animation.getAnimatedValue()).floatValue());
    }

    public AnimationProgressListener(FractionAnimatable painter) {
        this.target = painter;
    }
}
