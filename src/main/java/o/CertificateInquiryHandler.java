package o;

import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;

/**
 * For its callers (ClampPlayTimeClickListener, DigitalCertificateClickListener): the screen
 * of the digital certificate inquiry, told of a click on its button or on one certificate. The static
 * forms are how the callers reach it.
 */
public interface CertificateInquiryHandler {
    void handleClick();

    void handleCertificateClick(DigitalCertificateInquiryResponseModel model);

    static void handleClick(CertificateInquiryHandler owner) {
        owner.handleClick();
    }

    static void handleCertificateClick(DigitalCertificateInquiryResponseModel model, CertificateInquiryHandler owner) {
        owner.handleCertificateClick(model);
    }
}
