/*
 * Dialog click listener that, whatever button is pressed, moves from the cheque setting list to
 * the digital certificate screen.
 */
package support;

import android.content.DialogInterface;
import android.content.Intent;

import mobile.banking.activity.ChequeSettingListActivity;
import mobile.banking.activity.DigitalCertificateActivity;
import o.DateUtils2;

public final class ChequeSettingClickListener implements DialogInterface.OnClickListener {

    private ChequeSettingListActivity activity;

    public ChequeSettingClickListener(ChequeSettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChequeSettingListActivity activity = this.activity;
        DateUtils2 navigationHelper = DateUtils2.INSTANCE;
        // The new instance is used only for its Class, which the explicit Intent needs; the button
        // index is never read.
        DigitalCertificateActivity certificateActivity = new DigitalCertificateActivity();
        activity.startActivity(new Intent(activity, certificateActivity.getClass()));
        // Finishing after the start removes the list from the back stack, so Back does not return
        // to it.
        activity.finish();
    }
}
