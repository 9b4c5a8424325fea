package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import model.FingerprintSettingItem;

/**
 * Written for the build from its caller (FingerprintSettingActivity): the rows of the fingerprint
 * settings list in the given row layout, each showing its title and whether it is checked.
 */
public class FingerprintSettingAdapter extends ArrayAdapter<FingerprintSettingItem> {
    private final int rowLayout;

    public FingerprintSettingAdapter(List<FingerprintSettingItem> items, Context context, int rowLayout) {
        super(context, rowLayout, items);
        this.rowLayout = rowLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        FingerprintSettingItem item = getItem(position);
        TextView title = row.findViewById(mob.banking.android.R.id.fingerSettingItemTitle);
        CheckBox check = row.findViewById(mob.banking.android.R.id.fingerSettingItemCheck);
        if (title != null) {
            title.setText(item.title);
        }
        if (check != null) {
            check.setChecked(item.checked);
        }
        return row;
    }
}
