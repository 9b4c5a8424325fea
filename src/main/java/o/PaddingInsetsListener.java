/*
 * Adds system window insets to a view's padding and can pass the result on to another
 * InsetsApplier. Bottom, start and end are each optional, and top is never changed. The padding
 * passed in is modified in place and applied with setPaddingRelative, so its left and right mean
 * start and end.
 */
package o;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements InsetsUtils.InsetsApplier {

    private boolean applyBottom;
    private boolean applyStart;
    private boolean applyEnd;
    private InsetsUtils.InsetsApplier next;

    public PaddingInsetsListener(
            boolean applyBottom,
            boolean applyStart,
            boolean applyEnd,
            InsetsUtils.InsetsApplier next) {
        this.applyBottom = applyBottom;
        this.applyStart = applyStart;
        this.applyEnd = applyEnd;
        this.next = next;
    }

    @Override
    public WindowInsetsCompat apply(
            View view,
            WindowInsetsCompat insets,
            InsetsUtils.Padding padding) {
        if (applyBottom) {
            padding.bottom += insets.getSystemWindowInsetBottom();
        }
        // Because left and right are applied as start and end, in RTL the left inset goes into the
        // right field, which setPaddingRelative places on the left.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        if (applyStart) {
            if (isRtl) {
                padding.right += insets.getSystemWindowInsetLeft();
            } else {
                padding.left += insets.getSystemWindowInsetLeft();
            }
        }
        if (applyEnd) {
            if (isRtl) {
                padding.left += insets.getSystemWindowInsetRight();
            } else {
                padding.right += insets.getSystemWindowInsetRight();
            }
        }
        ViewCompat.setPaddingRelative(view, padding.left, padding.top, padding.right, padding.bottom);
        // A chained applier sees the already-increased padding; with no next applier the insets
        // are returned as received.
        return next != null ? next.apply(view, insets, padding) : insets;
    }
}
