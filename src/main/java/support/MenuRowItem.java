package support;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * For its caller (SettingListActivity): a menu row with the id that the screen's
 * click handling switches on, its title and icon, and an optional value shown after the title (the inbox
 * row's unread count). The trailing byte of two constructors is the renamed code's constructor marker (0).
 */
public class MenuRowItem extends ListItem implements MenuListItem {
    public final Activity activity;

    public MenuRowItem(int id, String title, int icon, Object tag, Activity activity, byte marker) {
        super(id, title, icon, tag);
        this.activity = activity;
    }

    public MenuRowItem(String title, String value, Object tag, Activity activity, byte marker) {
        super(0, title, value, 0, 0, tag);
        this.activity = activity;
    }

    public MenuRowItem(String title, String value, Object tag, Activity activity) {
        this(title, value, tag, activity, (byte) 0);
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(activity).inflate(mob.banking.android.R.layout.view_simple_row, parent, false);
        view.setText(value != null && !value.isEmpty() ? title + " (" + value + ")" : title);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        view.setTag(tag);
        return view;
    }
}
