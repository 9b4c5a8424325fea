/*
 * On each click, rebuilds the menu model's list of item maps from its items. It then opens a modal
 * list popup anchored to the clicked view's parent, shows the items through PopupMenuAdapter and
 * hands item clicks to PopupItemClickListener.
 */
package o;

import android.util.TypedValue;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;

public final class PopupMenuClickListener implements View.OnClickListener {
    private MenuModel menu;

    public PopupMenuClickListener(MenuModel menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(final View menuAnchor) {
        MenuModel menu = this.menu;
        // Cleared first, so repeated clicks replace the maps instead of adding a second set for
        // the same items.
        menu.menuItemMaps.clear();
        int i = 0;
        while (i < menu.items.size()) {
            String title = menu.items.get(i).title;
            int icon = menu.items.get(i).icon;
            View.OnClickListener listener = menu.items.get(i).listener;
            HashMap hashMap = new HashMap();
            hashMap.put("title", title);
            hashMap.put("icon", Integer.valueOf(icon));
            // Every map holds the same clicked view, alongside the item's own title, icon and
            // listener.
            hashMap.put("view", menuAnchor);
            hashMap.put("listener", listener);
            menu.menuItemMaps.add(hashMap);
            i++;
        }

        // The popup anchors to the clicked view's parent, which must be a RelativeLayout or this
        // cast throws.
        RelativeLayout menuContainer = (RelativeLayout) menuAnchor.getParent();
        PopupItemClickListener popupItemClickListener;
        ListPopupWindow popupWindow = new ListPopupWindow(this.menu.context);
        PopupMenuAdapter menuAdapter = new PopupMenuAdapter(this.menu.items, this.menu.context);
        popupWindow.setAnchorView(menuContainer);
        popupWindow.setListSelector(ResourcesCompat.getDrawable(this.menu.context.getResources(), mob.banking.android.R.drawable.list_popup_window, null));
        popupWindow.setAdapter(menuAdapter);
        popupWindow.setModal(true);
        popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(this.menu.context.getResources(), mob.banking.android.R.drawable.list_popup_window, null));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the width is 124 dp converted to pixels; at a
        // density of 2.0 that is 248 px.
        popupWindow.setWidth((int) TypedValue.applyDimension(1, 124.0f, this.menu.context.getResources().getDisplayMetrics()));
        // The item handler gets the menu model holding the freshly built maps, and this window.
        popupItemClickListener = new PopupItemClickListener(menu, popupWindow);
        popupWindow.setOnItemClickListener(popupItemClickListener);
        popupWindow.show();
    }
}
