package menu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * For its callers (ChequeSettingListActivity sets a row's background to
 * round the first and last rows of a section): a menu row drawn from a layout, showing its title
 * and icon; its tag is the value the screen reads back.
 */
public class BaseMenuItem extends MenuItem {
    public int icon;
    public Object tag;
    public int layoutId;
    /** The row's background drawable (0: the layout's own). */
    public int background;

    public BaseMenuItem(int id, String title, int icon, Object tag, Activity activity, int layoutId, int background) {
        super(id, title, activity);
        this.icon = icon;
        this.tag = tag;
        this.layoutId = layoutId;
        this.background = background;
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(layoutId, parent, false);
        TextView text = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.text1);
        if (text != null) {
            text.setText(title);
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        }
        if (background != 0) {
            view.setBackgroundResource(background);
        }
        view.setTag(tag);
        return view;
    }
}
