package support;

import android.view.View;

import mobile.banking.activity.DepositInvoiceListActivityGen2;

/**
 * A click from the deposit invoice list clicks the list's toggle button (the activity has no submit step).
 * The clicked view is ignored, so any view can share this listener.
 */
public final class SubmitClickListener implements View.OnClickListener {
    private DepositInvoiceListActivityGen2 activity;

    public SubmitClickListener(DepositInvoiceListActivityGen2 depositInvoiceListActivityGen2) {
        this.activity = depositInvoiceListActivityGen2;
    }

    private DigitalCertificateFragment certificateFragment;
    private mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel inquiryResponse;

    /** DigitalCertificateFragment's submit button: the certificate request (DigitalCertificateFragment.sendRequest). */
    public SubmitClickListener(mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel inquiryResponse, DigitalCertificateFragment fragment) {
        this.inquiryResponse = inquiryResponse;
        this.certificateFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.certificateFragment != null) {
            DigitalCertificateFragment.sendRequest(this.inquiryResponse, this.certificateFragment);
            return;
        }
        this.activity.toggleButton.performClick();
    }
}
