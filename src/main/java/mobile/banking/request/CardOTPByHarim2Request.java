/*
 * Sends an OTP request whose HarimOtpRequestData body carries six values. Only otpCode also
 * becomes the transaction's requestData, so the stored record holds the code alone while the other
 * five travel only in the body. It is reportable, allows no session retry and takes its session
 * error from getCardSelectionError. On a send failure it dismisses progress before the base
 * handling.
 */
package mobile.banking.request;

import exception.ServiceException;

import mb.HarimOtpRequestData;
import message.TransactionRequest;

import mobile.banking.activity.CardTransactionWithSubTypeActivity;

/**
 * OTP request carrying the target card, CVV2, amount, password and expiry date. Only otpCode comes
 * from the constructor, so the other fields must be assigned before fillRequest.
 */
public class CardOTPByHarim2Request
        extends CardTransactionWithSubTypeActivity {

    public String otpCode;
    public String targetCard;
    public String cvv2;
    public String amount;
    public String password;
    public String exp;

    public CardOTPByHarim2Request(String otpCode) {
        this.otpCode = otpCode;
    }

    /**
     * All six values are copied before super.fillRequest; any still null is written into the body
     * as null.
     */
    @Override
    public void fillRequest() {

        ((HarimOtpRequestData) request).otpCode = otpCode;
        ((HarimOtpRequestData) request).targetCard = targetCard;
        ((HarimOtpRequestData) request).cvv2 = cvv2;
        ((HarimOtpRequestData) request).amount = amount;
        ((HarimOtpRequestData) request).password = password;
        ((HarimOtpRequestData) request).exp = exp;

        super.fillRequest();
    }

    @Override
    public boolean isReportable() {
        return true;
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public String getSessionError() {
        return getCardSelectionError();
    }

    @Override
    public void prepareTransaction() throws ServiceException {

        // Only the OTP code goes into requestData; the card, CVV2, amount, password and expiry are
        // not part of the stored record string.
        transaction.requestData = otpCode;
        super.prepareTransaction();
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
        return new HarimOtpRequestData();
    }

    @Override
    public void handleSendFailure() {
        // A ServiceException from the base failure handling is caught and dropped, so the method
        // always returns normally.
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
