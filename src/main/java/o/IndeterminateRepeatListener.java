/*
 * On each repeat of the animation cycle, advances the delegate's color index with wraparound and
 * flags a color shift that the delegate's next setAnimationFraction call applies.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class IndeterminateRepeatListener extends AnimatorListenerAdapter {
    private IndeterminateAnimatorDelegate delegate;

    IndeterminateRepeatListener(IndeterminateAnimatorDelegate indeterminateAnimatorDelegate) {
        super();
        this.delegate = indeterminateAnimatorDelegate;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        // Wraps around the color list. For example, with 3 indicator colors, index 2 becomes
        // (2+1)%3 = 0.
        this.delegate.currentColorIndex = (this.delegate.currentColorIndex + 1) % this.delegate.spec.indicatorColors.length;
        this.delegate.colorShiftPending = true;
    }
}
