package mobile.banking.util;

import android.content.DialogInterface;
import android.widget.TextView;

import dialog.BankListRequester;
import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.AlertDialog2;
import selection.SelectionItem;

/**
 * For its caller (SayadChequeParentActivity, the identification type of a signer or
 * receiver): shows a list of rows under a title over the current screen; the picked row's title goes into the
 * target view (its value into the view's tag) and the requester is told the row.
 */
public final class SelectionDialogUtil {
    private SelectionDialogUtil() {
    }

    public static void show(String title, final SelectionItem[] items, final TextView target, final BankListRequester requester) {
        AlertDialog2.DialogBuilder builder = ((GeneralActivity) GeneralActivity.currentActivity).newDialogBuilder();
        builder.setTitle(title);
        // each choice a row of view_simple_row, as the app's other item dialogs show theirs
        builder.params.itemLayout = R.layout.view_simple_row;
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SelectionItem item = items[which];
                if (target != null) {
                    target.setText(item.title);
                    target.setTag(item.value);
                }
                if (requester != null) {
                    requester.onResult(item);
                }
            }
        });
        builder.setCancelButton(GeneralActivity.currentActivity.getString(R.string.cancel), null);
        builder.setCancelable(true);
        builder.show();
    }
}
