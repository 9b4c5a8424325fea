package support;

import android.view.View;
import android.view.ViewGroup;

/**
 * For its callers (SettingListActivity's menu, BaseMenuListActivity's adapter): one
 * row of a menu list, which draws itself (the rows are MenuRowItem and menu.MenuHeaderItem).
 */
public interface MenuListItem {
    /** The row's view; convertView, when given, is a view of this kind made before and is reused. */
    View getView(View convertView, ViewGroup parent);
}
