/*
 * Sends a click on a ListPopupWindow row to the click listener stored for that row. Each entry in
 * the adapter's menuItems is a map whose "view" and "listener" keys supply the view to pass and
 * the listener to call.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    private NotificationAdapter holder;
    private android.widget.ListPopupWindow popup;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        NotificationAdapter chartHolder = this.holder;
        android.widget.ListPopupWindow popupWindow = this.popup;
        // The position indexes menuItems directly, so the list order must match the popup rows.
        HashMap<String, Object> item = chartHolder.menuItems.get(position);
        // The listener receives the view stored with the item, not the clicked row view.
        view = (View) item.get("view");
        View.OnClickListener listener = (View.OnClickListener) item.get("listener");
        // The popup closes before the listener runs, so the listener always sees it dismissed.
        popupWindow.dismiss();
        listener.onClick(view);
    }

    public PopupItemClickListener(NotificationAdapter chartHolder, android.widget.ListPopupWindow popupWindow) {
        this.holder = chartHolder;
        this.popup = popupWindow;
    }
}
