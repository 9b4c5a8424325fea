/*
 * Hides the clear-text end icon once its hide animation ends, so the fade-out plays in full before
 * the view is taken away.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class HideAnimatorListener extends AnimatorListenerAdapter {

    private ClearTextEndIconDelegate delegate;

    HideAnimatorListener(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        this.delegate = clearTextEndIconDelegate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        delegate.endLayout.setEndIconVisible(false);
    }
}
