/*
 * Adapts a list of RowItem objects to an Android list view. Each item chooses its own view type
 * and builds its own row view, and header rows are reported as not selectable.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.Collection;
import java.util.List;

import mobile.banking.activity.GeneralActivity;

public final class DragInteractionAdapter extends ArrayAdapter<RowItem>
{
    public DragInteractionAdapter(Context context, List<RowItem> objects) {
        super(context, 0, objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isEnabled(int position) {
        int itemViewType = getItemViewType(position);
        // header rows are not selectable
        if (itemViewType == RowType.HEADER_ITEM.ordinal()) {
            return false;
        } else {
            return super.isEnabled(position);
        }
    }

    @Override
    public int getViewTypeCount() {
        // There is one view type per RowType constant, so each item's getViewType must return 0 or
        // 1 for row recycling to work.
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        RowItem pocItemBO = getItem(position);
        // The item reports its own type, and isEnabled compares that value with the RowType
        // ordinals.
        return pocItemBO.getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowItem item = getItem(position);
        Activity activity = GeneralActivity.currentActivity;
        // The item builds the row itself and receives the recycled view, so it can reuse that view
        // instead of creating a new one.
        return item.getView(convertView);
    }

    @Override
    public void addAll(Collection<? extends RowItem> collection) {
        super.addAll(collection);
    }

    public enum RowType {
        LIST_ITEM,
        HEADER_ITEM;

    }

    private LayoutInflater inflater;
}
