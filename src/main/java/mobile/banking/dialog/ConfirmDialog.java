/*
 * Base screen for confirming a transaction. Subclasses supply the rows to review through getItems,
 * and on the first resume the screen shows them in a message box. The box's OK, correction or
 * cancel, close and back-out actions each go to a listener built around this activity. The box is
 * built once and kept in dialogBuilder, so later resumes leave it alone.
 */
package mobile.banking.dialog;

import android.content.res.Resources;

import support.ListItem;

import java.util.ArrayList;

import listeners.CancelListener;
import listeners.CloseClickListener;
import listeners.CorrectionClickListener;
import listeners.OkClickListener;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.TransactionActivity;
import mobile.banking.util.AlertUtil;
import o.MessageBox;

public abstract class ConfirmDialog extends TransactionActivity {

    /**
     * Null until the first onResume; once it is non-null, the dialog is not built or shown again.
     */
    public MessageBox.Builder dialogBuilder;
    public Object correctionMarker = new Object(); // Non-null shows the correction button instead of cancel.

    public abstract ArrayList<ListItem> getItems();

    /** The confirmation is its dialog alone (no layout, no OK button of the screen; the dialog's buttons act). */
    @Override
    public boolean hasActionButton() {
        return false;
    }

    /**
     * Shows a cancellation warning and closes the screen; if the string resource is missing, the
     * exception is swallowed and the screen stays open.
     */
    public void showCancelAndFinish() {
        try {
            AlertUtil.show(this, 0, getResources().getString(R.string.transfer_Cancel),
                    AlertUtil.AlertType.Warning);
            finish();
        } catch (Resources.NotFoundException e) {
            e.getMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dialogBuilder == null) {
            MessageBox.Builder builder = new MessageBox.Builder(this);
            dialogBuilder = builder;
            builder.params.title = getResources().getString(R.string.transfer_Confirm_title);
            builder.params.message = getResources().getString(R.string.transfer_Confirm);
            builder.params.cancelable = true;
            // getItems is called only here, once per screen instance, so data the subclass changes
            // afterwards is not shown.
            builder.setItems(getItems(), null);
            builder.params.itemLayoutId = R.layout.view_transaction4;
            builder.setPositiveButton(R.string.cmd_Ok, new OkClickListener(this));
            // Both choices go to the same CorrectionClickListener and only the label differs;
            // correctionMarker starts non-null, so correction is the default label.
            builder.setNegativeButton(correctionMarker != null ? R.string.cmd_correction
                    : R.string.cmd_Cancel, new CorrectionClickListener(this));
            builder.params.cancelListener = new CancelListener(this);
            builder.setCloseIcon(R.drawable.config_close, new CloseClickListener(this));
            builder.params.showTitleBox = false;
            builder.params.showFooter = false;
            builder.show();
        }
    }
}
