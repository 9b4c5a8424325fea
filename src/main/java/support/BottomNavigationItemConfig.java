/*
 * Supplies the Material bottom-navigation item layout and default margin resources to the
 * navigation bar item view, so every item inflates with bottom-bar styling and spacing.
 */
package support;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class BottomNavigationItemConfig extends NavigationBarItemView {
    public BottomNavigationItemConfig(Context context) {
        super(context);
    }

    @Override
    public final int getItemLayoutResId() {
        return com.google.android.material.R.layout.design_bottom_navigation_item;
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return com.google.android.material.R.dimen.design_bottom_navigation_margin;
    }
}
