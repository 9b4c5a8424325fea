package o;

import android.content.DialogInterface;

import mobile.banking.activity.ReportListActivity;

/**
 * Forwards every button press on the dialog, regardless of which, to the activity given at
 * construction.
 */
public final class ReportListDialogClickListener implements DialogInterface.OnClickListener {
    private ReportListActivity activity;

    public ReportListDialogClickListener(ReportListActivity reportListActivity) {
        this.activity = reportListActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.onConfirmDialogClick();
    }
}
