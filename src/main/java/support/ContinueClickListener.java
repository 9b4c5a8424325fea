package support;

import android.view.View;

import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;

/**
 * For its caller (DigitalCertificateFragment's continue button): the form gives way to the
 * confirmation of the request (DigitalCertificateFragment.showConfirmation), with the bank's inquiry answer.
 */
public final class ContinueClickListener implements View.OnClickListener {
    private final DigitalCertificateFragment fragment;
    private final DigitalCertificateInquiryResponseModel model;

    public ContinueClickListener(DigitalCertificateFragment fragment, DigitalCertificateInquiryResponseModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        DigitalCertificateFragment.showConfirmation(this.fragment, this.model);
    }
}
