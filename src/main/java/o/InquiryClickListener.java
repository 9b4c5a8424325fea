/*
 * Forwards each click to CertificateInquiryController.onResponseClick with the controller and
 * inquiry response captured at construction.
 */
package o;

import android.view.View;

import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;

public final class InquiryClickListener implements View.OnClickListener {
    private CertificateInquiryController host;
    private DigitalCertificateInquiryResponseModel response;

    public InquiryClickListener(CertificateInquiryController host, DigitalCertificateInquiryResponseModel response) {
        this.host = host;
        this.response = response;
    }

    @Override
    public final void onClick(View v) {
        // The static call takes the host explicitly; every click sends the same response object.
        CertificateInquiryController.onResponseClick(host, response);
    }
}
