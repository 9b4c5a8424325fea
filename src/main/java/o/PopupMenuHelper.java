/*
 * Shows a modal drop-down list anchored to a view, built from PopupMenuItem entries through
 * PopupMenuAdapter. The list is 150dp wide and uses list_popup_window as both its selector and its
 * background. Tapping an entry dismisses the popup and then runs that entry's clickListener with
 * the tapped row view.
 */
package o;

import android.view.View;

public final class PopupMenuHelper {

    public static void showPopupMenu(android.app.Activity activity, View anchor, java.util.ArrayList<o.PopupMenuItem> items) {
        try {
            android.widget.ListPopupWindow listPopupWindow = new android.widget.ListPopupWindow(activity);
            o.PopupMenuAdapter adapter = new o.PopupMenuAdapter(items, activity);
            listPopupWindow.setAnchorView(anchor);
            listPopupWindow.setListSelector(androidx.core.content.res.ResourcesCompat.getDrawable(activity.getResources(), mob.banking.android.R.drawable.list_popup_window, null));
            listPopupWindow.setAdapter(adapter);
            listPopupWindow.setModal(true);
            listPopupWindow.setBackgroundDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(activity.getResources(), mob.banking.android.R.drawable.list_popup_window, null));
            // The width is 150dp, e.g. 300 px at density
            // 2.0.
            listPopupWindow.setWidth((int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 150.0f, activity.getResources().getDisplayMetrics()));
            listPopupWindow.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                    listPopupWindow.dismiss();
                    // The position indexes items directly, so the adapter must list entries in the
                    // list's order. The listener runs later, outside the try below, so its
                    // exceptions are not caught there.
                    items.get(position).clickListener.onClick(view);
                }
            });
            listPopupWindow.show();
        } catch (Exception e) {
            // Any failure while building or showing the popup is logged, and no popup appears.
            e.getMessage(); o.NoOpLogger.logFailure();
        }
    }
}
