/*
 * Item-click listener for a ListPopupWindow. Each row of the model's items list is a HashMap
 * holding a view and a click listener; a click dismisses the popup and then fires that row's
 * listener with that view.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    private PopupMenuModel model;
    private android.widget.ListPopupWindow popup;

    public ListItemClickListener(PopupMenuModel model, android.widget.ListPopupWindow popup) {
        this.model = model;
        this.popup = popup;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        PopupMenuModel model = this.model;
        android.widget.ListPopupWindow popup = this.popup;
        HashMap item = (HashMap) model.items.get(position);
        View view2 = (View) item.get("view");
        // The casts assume "view" maps to a View and "listener" to a View.OnClickListener; a
        // missing listener fails with NullPointerException at the call below.
        View.OnClickListener onClickListener = (View.OnClickListener) item.get("listener");
        popup.dismiss();
        onClickListener.onClick(view2);
    }
}
