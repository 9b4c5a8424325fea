/*
 * Makes the clear-text end icon visible when its show animation starts, so the scale and fade-in
 * are seen from their first frame.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ShowAnimatorListener extends AnimatorListenerAdapter {

    private ClearTextEndIconDelegate delegate;

    ShowAnimatorListener(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        this.delegate = clearTextEndIconDelegate;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        delegate.endLayout.setEndIconVisible(true);
    }
}
