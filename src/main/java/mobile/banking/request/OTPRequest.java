/*
 * Requests a one-time password with an OtpRequestData payload that carries no caller data;
 * fillRequest only defers to the base. The request is reportable and keeps the screen open on
 * failure. On success it dismisses progress and shows the success alert with no refusal check,
 * unlike the cheque and device requests.
 */
package mobile.banking.request;

import mb.OtpRequestData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class OTPRequest extends TransactionWithSubTypeActivity {


    @Override
    public boolean isReportable() {
        return true;
    }

    @Override
    public String getSessionError() {
        return super.getSessionError();
    }


    @Override
    public void fillRequest() {
        super.fillRequest();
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
        return new OtpRequestData(1);
    }

    @Override
    public TransactionRecord createTransaction() {
        TransactionRecord transactionRecord = new CardModelImpl();
        // The record is created with no key set here.
        return transactionRecord;
    }

    @Override
    public void onTransactionSuccess() {

        dismissProgress(false);
        showSuccessAlert();

    }
}
