/*
 * Dialog click listener that forwards every click, whichever button was pressed, to
 * ReportMainActivity.handleDialogClick, without passing on the dialog or the button index.
 */
package support;

import android.content.DialogInterface;

import mobile.banking.activity.ReportMainActivity;

public final class ReportMainClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReportMainActivity.handleDialogClick();
    }
}
