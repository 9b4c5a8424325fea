package support;

import android.view.View;

/**
 * For its caller (SuperCardDepositShebaSelectActivity.createRowActions, read by
 * support.ItemAdapter): one action icon of a select-list row (edit, delete) with its click listener; the
 * clicked icon carries the row's item as its tag.
 */
public class ActionButton {
    public final int iconResId;
    public final String title;
    public final View.OnClickListener listener;

    public ActionButton(int iconResId, String title, View.OnClickListener listener) {
        this.iconResId = iconResId;
        this.title = title;
        this.listener = listener;
    }
}
