/*
 * Drives a DrawerArrowDrawable from an animator: on each frame the animated value is read as a
 * Float and set as the drawable's progress, so the animator must produce float values.
 */
package o;

import android.animation.ValueAnimator;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public final class DrawerArrowAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private DrawerArrowDrawable drawerArrowDrawable;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast to Float throws ClassCastException if the animator is animating another type.
        this.drawerArrowDrawable.setProgress((Float) valueAnimator.getAnimatedValue());
    }

    public DrawerArrowAnimatorUpdateListener(DrawerArrowDrawable drawerArrowDrawable) {
        this.drawerArrowDrawable = drawerArrowDrawable;
    }
}
