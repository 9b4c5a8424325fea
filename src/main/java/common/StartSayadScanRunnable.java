/*
 * Runnable that opens the QR scan screen from the stored activity and expects a result back.
 */
package common;

import android.content.Intent;

import mobile.banking.activity.SayadBaseActivity;
import mobile.banking.activity.ScanSayadChequeQRActivity;

public final class StartSayadScanRunnable implements Runnable {
    // activity
    private SayadBaseActivity activity;

    public StartSayadScanRunnable(SayadBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Intent scanIntent = new Intent(activity, ScanSayadChequeQRActivity.class);

            // The scan result returns to this activity's onActivityResult carrying request code
            // 1107.
            activity.startActivityForResult(scanIntent, 1107);
        } catch (Exception e) {
            e.getMessage();
            // A launch failure is logged rather than rethrown, so an Exception from the launch
            // does not escape run.
            ErrorLogger.logLaunchError();
        }
    }

}
