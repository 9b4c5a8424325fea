/*
 * Draws children from both ends toward a chosen middle child, which is drawn last and so appears
 * on top; every constructor enables custom drawing order so the framework calls
 * getChildDrawingOrder.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ReversedFrameLayout extends FrameLayout {

    public ReversedFrameLayout(Context context) {
        super(context);
        this.setChildrenDrawingOrderEnabled(true);
    }

    public ReversedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setChildrenDrawingOrderEnabled(true);
    }

    public ReversedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int index) {
        int half = childCount / 2;
        if (childCount % 2 == 0) {

            final View child = getChildAt(half);
            final int childTop = child.getTop();
            final int childBottom = child.getBottom();
            final int parentY = getHeight() / 2;

            if (childTop >= parentY || childBottom <= parentY) {
                half = half - 1;
            }
        }

        // Example with five children and half 2: draw positions 0 to 4 get children 0, 1, 4, 3, 2.
        // With four children, half stays 2 (order 0, 1, 3, 2) only if child 2 straddles the
        // vertical center; otherwise half becomes 1 (order 0, 3, 2, 1).
        if (index > half) {
            return childCount - 1 - index + half;
        } else if (index == half) {
            return childCount - 1;
        }

        return index;
    }
}
