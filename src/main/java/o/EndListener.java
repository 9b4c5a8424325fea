package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Stops the main animation and notifies the end callback once the completing animation ends. */
final class EndListener extends AnimatorListenerAdapter {
    private CircularIndicatorAnimator owner;

    EndListener(CircularIndicatorAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Stops the endless main loop once the arc has collapsed, then hands the drawable to the
        // registered callback.
        if (this.owner.animator != null) {
            this.owner.animator.cancel();
        }
        if (this.owner.endCallback != null) {
            this.owner.endCallback.onAnimationEnd(this.owner.drawable);
        }
    }
}
