/*
 * Supplies left-edge geometry to SheetEdgeDelegate for a SideSheetBehavior. Hidden and expanded
 * offsets, slide fraction, and release, swipe and hide decisions come from view bounds and the
 * behavior's fields onTransact, onConnectionSuspended, onConnected, asInterface and write. Margin
 * reads and writes all use leftMargin.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class LeftEdgeSheetDelegate extends SheetEdgeDelegate {
    private SideSheetBehavior<? extends View> behavior;

    public LeftEdgeSheetDelegate(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    final int getSheetEdge() {
        return 1;
    }

    @Override
    final int getHiddenOffset() {
        // For example, onTransact 300 and onConnectionSuspended 16 give a hidden offset of −316.
        return -this.behavior.onTransact - this.behavior.onConnectionSuspended;
    }

    @Override
    final int getExpandedOffset() {
        // Clamped so the expanded offset is never negative.
        return Math.max(0, this.behavior.onConnected + this.behavior.onConnectionSuspended);
    }

    @Override
    final <V extends View> int getOuterEdge(V view) {
        return view.getRight() + this.behavior.onConnectionSuspended;
    }

    @Override
    final float calculateSlideOffset(int position) {
        float hiddenOffset = (float) getHiddenOffset();
        // Maps position linearly so the hidden offset gives 0 and the expanded offset gives 1.
        // With hidden −316 and expanded 16, position −150 gives 166 / 332 = 0.5. Equal offsets
        // make this float division yield NaN or infinity rather than throw.
        return (((float) position) - hiddenOffset) / ((float) (getExpandedOffset() - getHiddenOffset()));
    }

    @Override
    final boolean isReleasedNearInnerEdge(View view) {
        // Integer halving of the span gives the threshold. With a span of 332, a right edge below
        // 166 counts as near the inner edge.
        return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
    }

    @Override
    final boolean isSwipeSignificant(float xVelocity, float yVelocity) {
        // Mostly horizontal and fast enough
        return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500.0f;
    }

    @Override
    final boolean shouldHide(View view, float velocity) {
        // Projects the left coordinate by asInterface times the velocity. With left −100,
        // asInterface 0.1 and velocity 200, the result is |−80| = 80 > 0.5, so the sheet hides.
        return Math.abs(((float) view.getLeft()) + (this.behavior.asInterface * velocity)) > 0.5f;
    }

    @Override
    final int getMinPosition() {
        // The lowest position is the negated onTransact, and the highest is onConnectionSuspended
        // below.
        return -this.behavior.onTransact;
    }

    @Override
    final int getMaxPosition() {
        return this.behavior.onConnectionSuspended;
    }

    @Override
    final boolean isExpandingOutwards(float velocity) {
        // Positive velocity counts as expanding outward for a left-edge sheet.
        return velocity > 0.0f;
    }

    @Override
    final void setAdjacentMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int leftMargin) {
        marginLayoutParams.leftMargin = leftMargin;
    }

    @Override
    final void updateSiblingLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams, int sheetLeft, int leftMargin) {
        // The sibling's left margin changes only while sheetLeft is at most the behavior's write
        // value. Otherwise it is left as is.
        if (sheetLeft <= this.behavior.write) {
            marginLayoutParams.leftMargin = leftMargin;
        }
    }

    @Override
    final int getAdjacentMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    final int getEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Both the edge margin and the adjacent margin read leftMargin on this side.
        return marginLayoutParams.leftMargin;
    }
}
