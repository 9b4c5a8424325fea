/*
 * Keeps a view moved by target offsets relative to its initial left and top, whatever layout does
 * to the view.
 */
package o;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetController {
    public int initialLeft;
    public int initialTop;
    private int targetLeft;
    public int targetTop;
    public boolean topAndBottomEnabled = true;
    private boolean leftAndRightEnabled = true;
    public final View view;

    public ViewOffsetController(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // The view is moved by the target minus its current offset. With initialTop 100, top 110
        // and targetTop 20, it moves by 10, so top becomes 120.
        ViewCompat.offsetTopAndBottom(this.view, this.targetTop - (this.view.getTop() - this.initialTop));
        ViewCompat.offsetLeftAndRight(this.view, this.targetLeft - (this.view.getLeft() - this.initialLeft));
    }
}
