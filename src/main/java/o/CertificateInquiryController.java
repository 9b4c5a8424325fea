package o;

import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;

/**
 * For its callers (InquiryClickListener): the screen of the certificate inquiry, told which answer was clicked.
 * Each static form is how the callers reach it; it hands the call to the instance.
 */
public interface CertificateInquiryController {
    void onResponseClick(DigitalCertificateInquiryResponseModel response);

    static void onResponseClick(CertificateInquiryController owner, DigitalCertificateInquiryResponseModel response) {
        owner.onResponseClick(response);
    }
}
