package mobile.banking.viewmodel;

import android.app.Application;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;

/**
 * For its caller, SayadChequeStatusActivity: the view model of the Sayad cheque status
 * screen. It holds the inquiry's answer that the screen was opened with; that answer is the screen's result
 * (posted once, so the screen shows it as a receipt). It sends no request of its own.
 */
public class SayadChequeStatusViewModel extends SayadViewModel {
    private final SayadChequeInquiryResponseModel inquiryResponse;

    public SayadChequeStatusViewModel(Application application, SayadChequeInquiryResponseModel inquiryResponse) {
        super(application);
        this.inquiryResponse = inquiryResponse;
        if (inquiryResponse != null) {
            result.setValue(inquiryResponse);
        }
    }

    public SayadChequeInquiryResponseModel getInquiryResponse() {
        return inquiryResponse;
    }

    /** The screen only shows the answer: there is nothing to send. */
    @Override
    protected void performAction() {
    }
}
