/*
 * Forwards selection-dialog events to an AbstractTransferReportActivity: selected text goes to
 * handleSelectedText, a view click to the activity's static click handler, and a dismissal closes
 * the dialog the activity currently holds.
 */
package mobile.banking.activity;

import android.app.Dialog;
import android.view.View;

import core.ArgumentChecks;
import core.SelectionDialog;

public final class AbstractTransferReportActivity$DialogCallback implements SelectionDialog.Listener {
    /**
     * Set by the package-private constructor; every callback acts on this activity.
     */
    private AbstractTransferReportActivity activity;

    AbstractTransferReportActivity$DialogCallback(AbstractTransferReportActivity abstractTransferReportActivity) {
    this.activity = abstractTransferReportActivity;
    }

    @Override
    public final void onTextSelected(String str) {
        // Null arguments are rejected before anything reaches the activity.
        ArgumentChecks.checkNotNull((Object) str, "");
        this.activity.handleSelectedText(str);
    }

    @Override
    public final void onViewClicked(View view) {
        ArgumentChecks.checkNotNull(view, "");
        AbstractTransferReportActivity.handleDialogViewClick(this.activity);
    }

    @Override
    public final void onDismiss() {
        // Either the SelectionDialog or its inner Dialog may be null, so each is checked before
        // dismiss.
        SelectionDialog selectionDialog = AbstractTransferReportActivity.getSelectionDialog(this.activity);
        if (selectionDialog != null) {
            Dialog dialog = selectionDialog.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
