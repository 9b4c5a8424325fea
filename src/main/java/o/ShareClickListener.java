package o;

import android.view.View;

/**
 * For its caller (o.ShareQrCodeForLoanFragment, the share icon of the loan QR code's host):
 * a click shares the step as a picture (ShareQrCodeForLoanFragment.showLoanReceiptBanner).
 */
public final class ShareClickListener implements View.OnClickListener {
    private final ShareQrCodeForLoanFragment fragment;

    public ShareClickListener(ShareQrCodeForLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShareQrCodeForLoanFragment.showLoanReceiptBanner(this.fragment);
    }
}
