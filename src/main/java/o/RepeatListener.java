package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Moves the color index forward by four on every repeat of the main animation. */
final class RepeatListener extends AnimatorListenerAdapter {
    private CircularIndicatorAnimator owner;

    RepeatListener(CircularIndicatorAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        CircularIndicatorAnimator target = this.owner;
        // One cycle passes through four colors, so advancing by four continues the sequence. The
        // modulo keeps it in range: with 3 colors, index 0 becomes 1.
        target.colorIndex = (target.colorIndex + 4) % this.owner.spec.indicatorColors.length;
    }
}
