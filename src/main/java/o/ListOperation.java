package o;

import android.view.View;

/**
 * Written for the build from its caller (ReportListActivity): an action that a list row offers
 * as an icon (delete ...): the icon, its description and what a tap on it does; the row's item is
 * the tapped view's tag.
 */
public class ListOperation {
    public final int icon;
    public final String title;
    public final View.OnClickListener listener;

    public ListOperation(int icon, String title, View.OnClickListener listener) {
        this.icon = icon;
        this.title = title;
        this.listener = listener;
    }
}
