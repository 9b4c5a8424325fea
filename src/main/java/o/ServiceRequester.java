/*
 * Shows a cancelable list dialog over GeneralActivity.currentActivity. Choosing a row puts the
 * row's title and the row itself into the given button as its text and tag, then notifies the
 * listener if there is one. Any exception while building or showing the dialog is logged through
 * NoOpLogger, and no dialog appears.
 */
package o;

import android.content.DialogInterface;
import android.widget.Button;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.MessageBoxController;
import support.ItemSelectListener;
import support.ListItem;

public final class ServiceRequester {
    public static void showItemsDialog(String title, final ListItem[] items, final Button button, final ItemSelectListener listener) {
        try {
            MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
            builder.params.title = title;
            builder.params.itemLayoutId = R.layout.view_simple_row;
            DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    // which is the tapped row's index into items; a null listener only skips the
                    // notification.
                    button.setText(items[which].title);
                    button.setTag(items[which]);
                    ItemSelectListener selectListener = listener;
                    if (selectListener != null) {
                        selectListener.onItemSelected(items[which]);
                    }
                }
            };
            builder.params.items = items;
            builder.params.itemClickListener = clickListener;
            MessageBoxController.Builder params = builder.params;
            // The cancel button takes its label from the dialog's context and gets no listener of
            // its own.
            params.negativeText = params.context.getText(R.string.cmd_Cancel);
            builder.params.negativeListener = null;
            builder.params.cancelable = true;
            builder.show();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
