package support;

import android.content.Context;

public final class BottomNavigationItemConfig extends BarItemView {
    public BottomNavigationItemConfig(Context context) {
        super(context);
    }

    /**
     * Both methods return Material Components resource IDs, not layouts or pixel values.
     */
    @Override
    public final int getItemLayoutResource() {
        return com.google.android.material.R.layout.design_bottom_navigation_item;
    }

    @Override
    public final int getItemMarginResource() {
        return com.google.android.material.R.dimen.design_bottom_navigation_margin;
    }
}
