/*
 * Animator listener that passes each animated value to a rounded-corner layout as its corner
 * radius. It also passes the layout's current left, top, right and bottom, so only the radius
 * changes from frame to frame.
 */
package o;

import android.animation.ValueAnimator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class CornerRadiusUpdater implements ValueAnimator.AnimatorUpdateListener {
    private ClippableRoundedCornerLayout layout;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ClippableRoundedCornerLayout layout2 = this.layout;
        // The animator must produce Float values; any other type fails this cast.
        float cornerRadius = ((Float) animation.getAnimatedValue()).floatValue();
        layout2.updateClipBoundsAndCornerRadius(layout2.getLeft(), layout2.getTop(), layout2.getRight(), layout2.getBottom(), cornerRadius);
    }

    public CornerRadiusUpdater(ClippableRoundedCornerLayout clippableRoundedCornerLayout) {
        this.layout = clippableRoundedCornerLayout;
    }
}
