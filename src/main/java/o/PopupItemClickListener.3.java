package o;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import java.util.HashMap;

final class PopupItemClickListener implements AdapterView.OnItemClickListener {

    private NotificationAdapter adapter;
    private ListPopupWindow window;

    PopupItemClickListener(NotificationAdapter adapter, ListPopupWindow window) {
        this.adapter = adapter;
        this.window = window;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The index matches because onClick built menuItems in the same order as the options shown
        // in the popup.
        HashMap<String, Object> itemHashMap = (HashMap<String, Object>) adapter.menuItems.get(position);
        View view1 = (View) itemHashMap.get("view");
        View.OnClickListener listener = (View.OnClickListener) itemHashMap.get("listener");
        // The popup is dismissed before the chosen listener runs, so that listener never sees it
        // still open.
        window.dismiss();
        listener.onClick(view1);
    }
}
