package menu;

import android.app.Activity;

/**
 * For its callers (ChequeSettingListActivity, CardOperationListActivity):
 * a menu row that starts an action when clicked (the screen switches on its id), drawn from the
 * given row layout, optionally with its own background.
 */
public class ActionMenuItem extends BaseMenuItem {

    public ActionMenuItem(int id, String title, int icon, Object tag, Activity activity, int layoutId) {
        this(id, title, icon, tag, activity, layoutId, 0);
    }

    public ActionMenuItem(int id, String title, int icon, Object tag, Activity activity, int layoutId, int background) {
        super(id, title, icon, tag, activity, layoutId, background);
    }
}
