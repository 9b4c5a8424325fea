/*
 * On each animation frame, moves a stored start margin linearly toward zero by the animator's
 * fraction. It hands the new margin and the layout params to a member of the side-sheet behavior,
 * then asks the view to lay out again.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private SideSheetBehavior behavior;
    private ViewGroup.MarginLayoutParams params;
    private int startMargin;
    private View view;

    public SideSheetAnimatorUpdateListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Example: a start of 200 at fraction 0.25 gives 200 + round(0.25 * -200) = 150. At
        // fraction 1 the margin is 0.
        this.behavior.IconCompatParcelizer.read(this.params, this.startMargin + Math.round(valueAnimator.getAnimatedFraction() * (0 - this.startMargin)));
        // Changing the params alone does not relayout the view, so the new margin needs this
        // request to take effect.
        this.view.requestLayout();
    }
}
