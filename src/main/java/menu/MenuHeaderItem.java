package menu;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * For its callers (CardOperationListActivity, ChequeSettingListActivity,
 * SettingListActivity, SayadChequeInquiryMenuActivity: new MenuHeaderItem(title, activity) at the top of a
 * menu list): the list's heading row, its title shown alone; it has no id to click (-1). It sits in
 * both kinds of menu list (menu.MenuItem rows and support.MenuListItem rows).
 */
public class MenuHeaderItem extends MenuItem implements support.MenuListItem {

    public MenuHeaderItem(String title, Activity activity) {
        super(-1, title, activity);
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setEnabled(false);
        return view;
    }
}
