/*
 * List adapter that shows transfer records in a double title-value row layout. When no recycled
 * view is given, getView inflates the row, sets the fixed third and fourth titles, and stores the
 * view holder as the view's tag; recycled rows reuse that holder. Each row then fills its values
 * from the record: reference number, formatted amount with a currency word, owner name and
 * destination detail.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import mob.banking.android.R;

public final class TransferRecordAdapter extends DoubleTitleValueAdapter {
    private Context context;
    public ArrayList<TransferRecordExtended> items;
    private int layoutRes;

    public TransferRecordAdapter(ArrayList<TransferRecordExtended> items, Context context) {
        new ArrayList();
        this.context = context;
        this.items = items;
        this.layoutRes = R.layout.view_double_title_value;
    }

    @Override
    public int getCount() {
        // The row count is the list size, so items must be set before the list view asks for it.
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        ArrayList<TransferRecordExtended> arrayList = this.items;
        // Returns null when no list is set; an out-of-range position still throws from
        // ArrayList.get.
        return arrayList != null ? arrayList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the row's place and not its record.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransferRecordExtended current = this.items.get(position);
        DoubleTitleValueAdapter.ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the layout params of the XML root are not applied;
            // the cast expects that root to be a LinearLayout.
            convertView = (LinearLayout) ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutRes, (ViewGroup) null);
            viewHolder = getViewHolder(convertView);
            // Titles are set only on fresh inflation, since every row shows the same third and
            // fourth titles and recycled views keep them.
            viewHolder.thirdTitleText.setText("نام صاحب شبا");
            viewHolder.fourthTitleText.setText("شبا مقصد");
            convertView.setTag(viewHolder);
        } else {
            // A recycled view carries the holder stored on its first inflation, which avoids
            // another view lookup.
            viewHolder = (DoubleTitleValueAdapter.ViewHolder) convertView.getTag();
        }
        if (current != null) {
            if (viewHolder.firstValueText != null) {
                viewHolder.firstValueText.setText(current.referenceNumber);
            }
            if (viewHolder.secondValueText != null) {
                // The amount is formatted by UiUtils and then followed by a space and the currency
                // word.
                viewHolder.secondValueText.setText(UiUtils.formatAmount(current.amount) + " " + "ریال");
            }
            if (viewHolder.thirdValueText != null) {
                viewHolder.thirdValueText.setText(current.shebaOwnerName);
            }
            if (viewHolder.fourthValueText != null) {
                viewHolder.fourthValueText.setText(current.destinationDetail);
            }
        }
        return convertView;
    }
}
