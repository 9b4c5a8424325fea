/*
 * Holds a list position, a text label and the click listener for one action; all three fields are
 * public and mutable.
 */
package o;

import android.view.View;

public final class ActionItem {
    public int position;
    public String label;
    public View.OnClickListener listener;

    public ActionItem(int position, String info, View.OnClickListener l) {
        this.position = position;
        this.label = info;
        this.listener = l;
    }
}
