/*
 * Measures and lays out menu item views as a vertical stack, top to bottom, each as wide as the
 * parent. Each item gets a height spec capped at the available height divided by the visible item
 * count, and at itemHeightLimit, or at the width when no limit is set. In shifting mode the
 * selected child is measured first and its height becomes the spec size for the rest. onLayout
 * then places visible children one below another using the heights from onMeasure.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class StackedMenuLayout extends BaseMenuView {
    /**
     * -1 means no limit is set, and the width is used as the cap instead.
     */
    private int itemHeightLimit = -1;

    @Override
    public final MenuItemView createItemView(Context context) {
        return new StackedMenuItemView(context);
    }

    /**
     * Example: availableHeight 600 and itemCount 4 give a max of 150; with no limit and width 360,
     * min(360, 150) is 150. Math.max(1, ...) avoids dividing by zero when no items are visible.
     * Mode 0 is UNSPECIFIED.
     */
    private int computeItemHeight(int widthSpec, int availableHeight, int itemCount) {
        int max = availableHeight / Math.max(1, itemCount);
        int limit = this.itemHeightLimit;
        return MeasureSpec.makeMeasureSpec(Math.min(limit == -1 ? MeasureSpec.getSize(widthSpec) : limit, max), 0);
    }

    /**
     * Returns the summed height of all children except skipped. When skipped is given, its
     * measured height is the spec for the others, so it must already be measured.
     */
    private int measureChildrenHeight(int widthSpec, int availableHeight, int itemCount, View skipped) {
        int heightSpec;
        if (skipped == null) {
            heightSpec = computeItemHeight(widthSpec, availableHeight, itemCount);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(skipped.getMeasuredHeight(), 0);
        }
        int childCount = getChildCount();
        int total = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt != skipped) {
                int measuredHeight;
                // 8 is View.GONE: gone children are not measured and add 0.
                if (childAt.getVisibility() != 8) {
                    childAt.measure(widthSpec, heightSpec);
                    measuredHeight = childAt.getMeasuredHeight();
                } else {
                    measuredHeight = 0;
                }
                total += measuredHeight;
            }
        }
        return total;
    }

    public final FrameLayout.LayoutParams layoutParams;

    public StackedMenuLayout(Context context) {
        super(context);
        // Width MATCH_PARENT (-1), height WRAP_CONTENT (-2); gravity 49 is TOP |
        // CENTER_HORIZONTAL.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        this.layoutParams = params;
        params.gravity = 49;
        setLayoutParams(params);
        initialize();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalHeight;
        int availableHeight = MeasureSpec.getSize(heightMeasureSpec);
        int itemCount = menu.getVisibleItems().size();
        if (itemCount > 1) {
            int mode = this.labelVisibilityMode;
            // labelVisibilityMode -1 chooses shifting only for more than 3 items, and 0 always
            // chooses it.
            boolean shifting = mode == -1 ? itemCount > 3 : mode == 0;
            if (shifting) {
                // the selected item is measured first; the others get its height
                View selected = getChildAt(selectedItemPosition);
                int selectedHeight;
                if (selected != null) {
                    int itemHeightSpec = computeItemHeight(widthMeasureSpec, availableHeight, itemCount);
                    if (selected.getVisibility() != 8) {
                        selected.measure(widthMeasureSpec, itemHeightSpec);
                        selectedHeight = selected.getMeasuredHeight();
                    } else {
                        selectedHeight = 0;
                    }
                    // The others share only what is left, and one fewer item divides it.
                    availableHeight -= selectedHeight;
                    itemCount--;
                } else {
                    selectedHeight = 0;
                }
                totalHeight = selectedHeight + measureChildrenHeight(widthMeasureSpec, availableHeight, itemCount, selected);
            } else {
                totalHeight = measureChildrenHeight(widthMeasureSpec, availableHeight, itemCount, null);
            }
        } else {
            totalHeight = measureChildrenHeight(widthMeasureSpec, availableHeight, itemCount, null);
        }
        // resolveSizeAndState fits the stacked total to the parent's height constraint.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSizeAndState(totalHeight, heightMeasureSpec, 0));
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are stacked from 0 with no gaps, and gone children take no space.
        int childCount = getChildCount();
        int childTop = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() != 8) {
                int childBottom = childAt.getMeasuredHeight() + childTop;
                childAt.layout(0, childTop, right - left, childBottom);
                childTop = childBottom;
            }
        }
    }

    /**
     * Layout is requested only when the value actually changes.
     */
    public final void setItemMinimumHeight(int height) {
        if (this.itemHeightLimit != height) {
            this.itemHeightLimit = height;
            requestLayout();
        }
    }
}
