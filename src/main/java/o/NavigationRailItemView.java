/*
 * A navigation rail item that gives BaseItemView the Material rail item layout and icon margin,
 * and adjusts its measured height.
 */
package o;

import android.content.Context;
import android.view.View;

final class NavigationRailItemView extends BaseItemView {
    @Override
    public final int getItemDefaultMarginResId() {
        return com.google.android.material.R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED. In that case the height is raised to at least the
        // spec size: a measured height of 48 with a spec size of 56 gives 56. The width and its
        // state are kept.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            setMeasuredDimension(getMeasuredWidthAndState(), Math.max(getMeasuredHeight(), View.MeasureSpec.getSize(heightMeasureSpec)));
        }
    }

    @Override
    public final int getItemLayoutResId() {
        return com.google.android.material.R.layout.mtrl_navigation_rail_item;
    }

    public NavigationRailItemView(Context context) {
        super(context);
    }
}
