/*
 * Handles a choice in the action popup. It looks up the entry at the chosen position in the
 * adapter's menuItems, dismisses the popup, and then runs that entry's listener on the stored
 * action-icon view.
 */
package o;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import java.util.HashMap;

final class PopupItemClickListener implements AdapterView.OnItemClickListener {

    private ItemListAdapter adapter;
    private ListPopupWindow popup;

    PopupItemClickListener(ItemListAdapter adapter, ListPopupWindow popup) {
        this.adapter = adapter;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView<?> av, View v, int pos, long id) {
        try {
            HashMap<String, Object> mapView = ((ItemListAdapter) adapter).menuItems.get(pos);
            View view = (View) mapView.get("view");
            final View.OnClickListener listener = (View.OnClickListener) mapView.get("listener");
            // The popup is dismissed first, so the menu closes even if the action then throws.
            popup.dismiss();
            listener.onClick(view);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }
}
