/*
 * Dialog button listener that passes the stored activity to
 * BaseSayadReportListActivity.handleDialogClick. Neither the dialog nor the button index is passed
 * on, and the dialog is not dismissed here.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.BaseSayadReportListActivity;

public final class SayadReportDialogListener implements DialogInterface.OnClickListener {
    private BaseSayadReportListActivity activity;

    public SayadReportDialogListener(BaseSayadReportListActivity baseSayadReportListActivity) {
        this.activity = baseSayadReportListActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseSayadReportListActivity.handleDialogClick(this.activity);
    }
}
