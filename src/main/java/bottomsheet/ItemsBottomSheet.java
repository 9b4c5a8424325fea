package bottomsheet;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import selection.SelectionItem;

/**
 * For its caller (AbstractReportActivity's share sheet): a bottom sheet that lists
 * the items (title and icon) and hands the one tapped to the listener, then closes.
 */
public class ItemsBottomSheet {
    /** Told which item was tapped. */
    public interface OnItemClickListener {
        void onItemClick(SelectionItem item);
    }

    private final BottomSheetDialog dialog;

    public ItemsBottomSheet(Activity activity, final OnItemClickListener listener, SelectionItem... items) {
        dialog = new BottomSheetDialog(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        for (final SelectionItem item : items) {
            TextView row = new TextView(activity);
            row.setText(item.text);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
            row.setCompoundDrawablePadding(padding);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(view -> {
                dialog.dismiss();
                listener.onItemClick(item);
            });
            list.addView(row);
        }
        dialog.setContentView(list);
    }

    public void show() {
        dialog.show();
    }
}
