/*
 * Supplies the right-edge geometry that an EdgeCallback needs for a SideSheetBehavior. Offsets are
 * the sheet's left coordinate, and margins are read from and written to rightMargin.
 * behavior.write serves as both the parent width and the maximum offset. The minimum offset is
 * write minus onTransact and onConnectionSuspended, floored at 0. Progress, the halfway test and
 * the drag margin are all measured against these two bounds.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeCallback extends EdgeCallback {
    private SideSheetBehavior<? extends View> behavior;

    @Override
    final int getStartEdge() {
        return 0;
    }

    public SideSheetEdgeCallback(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override
    final int getParentWidth() {
        return this.behavior.write;
    }

    @Override
    final int getMarginValue(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    final int getMaxOffset() {
        return this.behavior.write;
    }

    @Override
    final int getMinOffset() {
        return getHiddenOffset();
    }

    @Override
    final int getHiddenOffset() {
        // For example, write 1080, onTransact 400 and onConnectionSuspended 0 give 680. If the two
        // subtracted values exceed write, the result is 0.
        return Math.max(0, this.behavior.write - this.behavior.onTransact - this.behavior.onConnectionSuspended);
    }

    @Override
    public final int getEdgeOffset(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override
    final float getProgress(int i) {
        float parentWidth = this.behavior.write;
        // Progress is 0 at offset write and 1 at the minimum offset. With write 1080 and minimum
        // 680, offset 880 gives 200 / 400 = 0.5.
        return (parentWidth - i) / (parentWidth - Math.max(0, this.behavior.write - this.behavior.onTransact - this.behavior.onConnectionSuspended));
    }

    @Override
    final boolean isNegative(float f) {
        return f < 0.0f;
    }

    @Override
    final boolean isPastHalf(View view) {
        // True when the left edge lies right of the midpoint of write and the minimum offset; with
        // 1080 and 680, that means past 880.
        return view.getLeft() > (this.behavior.write + getHiddenOffset()) / 2;
    }

    @Override
    final <V extends View> int getViewOffset(V v) {
        return v.getLeft() - this.behavior.onConnectionSuspended;
    }

    @Override
    final void applyDragMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        int i3 = this.behavior.write;
        // An x beyond write leaves the margin unchanged, so this never writes a negative margin.
        if (i <= i3) {
            marginLayoutParams.rightMargin = i3 - i;
        }
    }

    @Override
    final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.rightMargin = i;
    }

    @Override
    final boolean isHorizontalFling(float f, float f2) {
        // A fling counts only when the horizontal speed beats the vertical speed and exceeds 500
        // in the caller's units.
        return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
    }

    @Override
    final boolean isPastThreshold(View view, float f) {
        // Projects the right edge by asInterface times the velocity and tests whether the absolute
        // result exceeds 0.5.
        return Math.abs(((float) view.getRight()) + (this.behavior.asInterface * f)) > 0.5f;
    }

    @Override
    final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }
}
