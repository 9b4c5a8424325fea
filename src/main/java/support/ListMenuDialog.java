package support;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import listener.SheetCallback;
import o.UiUtils;
import selection.SelectionItem;
import types.SheetSelection;
import types.SourceType;

/**
 * For its caller (SettingListActivity's bail guarantee choice): a bottom sheet
 * listing the items (title and icon) under an optional title; the tapped one goes to the callback as
 * its source (item id 0 Source1, 1 Source2, ...) with the data given, then the sheet closes.
 */
public class ListMenuDialog<T> extends BottomSheetDialog {
    private final SheetCallback callback;
    private final T data;

    public ListMenuDialog(Context context, SheetCallback callback, T data, DialogInterface.OnDismissListener onDismiss, String title, ListItem... items) {
        super(context);
        this.callback = callback;
        this.data = data;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setPadding(padding, padding, padding, padding);
            list.addView(titleView);
        }
        if (items != null) {
            for (final ListItem item : items) {
                if (item == null) {
                    continue;
                }
                TextView row = new TextView(context);
                row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.setText(item.title);
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
                row.setCompoundDrawablePadding(padding);
                row.setPadding(padding, padding, padding, padding);
                row.setOnClickListener(view -> select(item));
                list.addView(row);
            }
        }
        UiUtils.applyFont(list);
        setContentView(list);
        if (onDismiss != null) {
            setOnDismissListener(onDismiss);
        }
    }

    /** Tells the callback (if any) about the item and dismisses the sheet. */
    public void select(ListItem item) {
        if (callback != null) {
            callback.onSheetItemSelected(data, SourceType.fromItemId(item.id), new SheetSelection(new SelectionItem(item.id, item.title, item.icon, item.tag)));
        }
        dismiss();
    }
}
