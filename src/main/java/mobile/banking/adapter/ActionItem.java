package mobile.banking.adapter;

import android.view.View;

/** One entry of a screen's action popup or list: its icon, its title and what a click does (the same shape as o.ActionItem). */
public final class ActionItem {
    public int icon;
    public String title;
    public View.OnClickListener listener;

    public ActionItem(int icon, String title, View.OnClickListener listener) {
        this.icon = icon;
        this.title = title;
        this.listener = listener;
    }
}
