/*
 * Sends an OTP code in an EsbOtpRequestData body, and the same code becomes the transaction's
 * requestData. Session errors come from getCardSelectionError. A failure keeps the screen open,
 * and success dismisses progress and shows the success alert.
 */
package mobile.banking.request;

import exception.ServiceException;

import mb.EsbOtpRequestData;
import message.TransactionRequest;

import mobile.banking.activity.CardTransactionWithSubTypeActivity;

public class CardOTPByESBRequest extends CardTransactionWithSubTypeActivity {

    public String otpCode;

    public CardOTPByESBRequest(String otpCode) {
        this.otpCode = otpCode;
    }

    /**
     * Here otpCode is copied before super.fillRequest, the reverse of the order used by the
     * limitation and charge requests.
     */
    @Override
    public void fillRequest() {
        ((EsbOtpRequestData) request).otpCode = otpCode;
        super.fillRequest();
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        transaction.requestData = otpCode;
        super.prepareTransaction();
    }

    @Override
    public String getSessionError() {
        return getCardSelectionError();
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public boolean shouldFinishOnFail() {
        return false;
    }

    @Override
    public TransactionRequest createRequest() {
        return new EsbOtpRequestData();
    }

    @Override
    public void handleSendFailure() {
        // Progress is dismissed with true before the base failure handling runs. A
        // ServiceException from that handling is caught and dropped, so nothing leaves this
        // method.
        dismissProgress(true);
        try {
            super.handleSendFailure();
        } catch (ServiceException e) {
        }
    }

    @Override
    public void onTransactionSuccess() {
        dismissProgress(false);
        showSuccessAlert();
    }
}
