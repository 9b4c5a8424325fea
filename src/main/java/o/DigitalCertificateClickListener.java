/*
 * Holds one certificate inquiry response and passes it, together with the handler, to
 * CertificateInquiryHandler.handleCertificateClick on each click.
 */
package o;

import android.view.View;

import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;

public final class DigitalCertificateClickListener implements View.OnClickListener {
    private CertificateInquiryHandler handler;
    /**
     * Fixed at construction, so every click reports the same model.
     */
    private DigitalCertificateInquiryResponseModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CertificateInquiryHandler.handleCertificateClick(this.model, this.handler);
    }

    public DigitalCertificateClickListener(DigitalCertificateInquiryResponseModel model, CertificateInquiryHandler handler) {
        this.model = model;
        this.handler = handler;
    }
}
