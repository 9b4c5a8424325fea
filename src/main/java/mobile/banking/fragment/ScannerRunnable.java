package mobile.banking.fragment;

import android.content.Intent;

import mobile.banking.activity.ScanSayadChequeQRActivity;

/**
 * For its caller, InquirySayadIDAndSeriesSerialFragment.launchScanner (a shrinker's name,
 * androidx.activity.d_2(this, 6), joined to this class): opens the Sayad cheque's QR scanner; its answer comes to the
 * fragment's intentLauncher (callbacks.PromissoryObserver 12).
 */
final class ScannerRunnable implements Runnable {
    private final InquirySayadIDAndSeriesSerialFragment fragment;
    /** The caller's number of this runnable (6: the scan). */
    private final int kind;

    ScannerRunnable(InquirySayadIDAndSeriesSerialFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.getIntentLauncher().launch(new Intent(fragment.requireActivity(), ScanSayadChequeQRActivity.class));
    }
}
