package menu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * For its callers (the menu-list screens: AbstractHeaderListActivity's
 * createItems, ChequeSettingListActivity, CardOperationListActivity): one row of a menu list, with
 * the id that the screen's click handling switches on, its title and the screen that shows it. The
 * list's adapter asks each row for its view.
 */
public abstract class MenuItem {
    public int id;
    public String title;
    public Activity activity;

    protected MenuItem(int id, String title, Activity activity) {
        this.id = id;
        this.title = title;
        this.activity = activity;
    }

    /** The row's view; convertView, when given, is a view this row made before and is reused. */
    public abstract View getView(View convertView, ViewGroup parent);
}
