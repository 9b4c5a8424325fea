package mobile.banking.activity;

import android.content.Intent;

/**
 * Written for the build (P4) from its caller, SayadBaseActivity.startRequest: once the camera
 * permission (1302) is granted, opens the Sayad cheque's QR scanner; its answer comes back as
 * request 1107, whose "SCAN_RESULT" SayadBaseActivity hands to onScanResult.
 */
final class ErrorRunnable implements Runnable {
    private final SayadBaseActivity activity;
    /** The caller's number of this runnable (3: the scan). */
    private final int kind;

    ErrorRunnable(SayadBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.startActivityForResult(new Intent(activity, ScanSayadChequeQRActivity.class), 1107);
    }
}
