/*
 * Draws the line_divider drawable under each attached child of a RecyclerView, spanning the list's
 * width inside its left and right padding. onDrawOver runs after the items are drawn, so the lines
 * sit on top of them.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Line drawer under each list item */
public final class LineDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public LineDividerDecoration(Context context) {
        // Loaded once; its bounds are reset for each child before it is drawn.
        divider = context.getResources().getDrawable(mob.banking.android.R.drawable.line_divider);
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child whose bottom is at 200, with a bottom margin of 8 and a divider 2
            // px tall, gets a line from y 208 to y 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
