package o;

import android.view.View;

/**
 * For its callers (o.PopupMenuHelper, o.PopupMenuAdapter, o.StringListAdapter,
 * o.CardTransferReportAdapter): one entry of a row's popup menu, its icon, its title and what a tap
 * on it does.
 */
public class PopupMenuItem {
    public final int icon;
    public final String title;
    public final View.OnClickListener clickListener;

    public PopupMenuItem(int icon, String title, View.OnClickListener clickListener) {
        this.icon = icon;
        this.title = title;
        this.clickListener = clickListener;
    }
}
