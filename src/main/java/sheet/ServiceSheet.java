package sheet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import listener.SheetCallback;
import mob.banking.android.R;
import o.UiUtils;
import selection.SelectionItem;
import types.SheetSelection;
import types.SourceType;

/**
 * For its callers (ReportMainActivity, CardRecyclerAdapter: new ServiceSheet(context,
 * R.layout.view_service_sheet, callback, data, onDismiss, title, items...).show()): a bottom sheet with an
 * optional title and one row per non-null item (null items are left out); a tap tells the callback the
 * data the sheet was opened with, the row's source (from the item's id) and the item, then dismisses.
 */
public class ServiceSheet<T> extends BottomSheetDialog {
    private final SheetCallback callback;
    private final T data;

    /** With the sheet's own layout (view_service_sheet; ShaparakCardAdapter's buy options). */
    public ServiceSheet(Context context, SheetCallback callback, T data, DialogInterface.OnDismissListener onDismiss,
                        String title, SelectionItem... items) {
        this(context, R.layout.view_service_sheet, callback, data, onDismiss, title, items);
    }

    public ServiceSheet(Context context, int layoutId, SheetCallback callback, T data,
                        DialogInterface.OnDismissListener onDismiss, String title, SelectionItem... items) {
        super(context);
        this.callback = callback;
        this.data = data;
        View view = getLayoutInflater().inflate(layoutId, null);
        setContentView(view);
        if (onDismiss != null) {
            setOnDismissListener(onDismiss);
        }
        TextView titleView = view.findViewById(R.id.titleTextView);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
            UiUtils.applyFont(titleView);
        }
        // The layout's two template rows are replaced by one row per item.
        hide(view.findViewById(R.id.parentView1));
        hide(view.findViewById(R.id.parentView2));
        ViewGroup root = (ViewGroup) view;
        if (items != null) {
            for (SelectionItem item : items) {
                if (item != null) {
                    root.addView(row(context, item));
                }
            }
        }
    }

    private static void hide(View row) {
        if (row != null) {
            row.setVisibility(View.GONE);
        }
    }

    private TextView row(Context context, SelectionItem item) {
        TextView row = new TextView(context);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setText(item.text);
        if (item.icon != 0) {
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
        }
        UiUtils.applyFont(row);
        row.setOnClickListener(v -> select(item));
        return row;
    }

    /** Tells the callback (if any) about the item and dismisses the sheet. */
    public void select(SelectionItem item) {
        if (callback != null) {
            callback.onSheetItemSelected(data, SourceType.fromItemId(item.id), new SheetSelection(item));
        }
        dismiss();
    }
}
