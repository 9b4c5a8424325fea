package support;

import android.view.View;

/**
 * For its caller (DigitalCertificateFragment's deposit field): the deposit picker
 * (DigitalCertificateFragment.selectDeposit).
 */
public final class DepositClickListener implements View.OnClickListener {
    private final DigitalCertificateFragment fragment;

    public DepositClickListener(DigitalCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DigitalCertificateFragment.selectDeposit(this.fragment);
    }
}
