/*
 * Sends customer identification details as a ReactivationData payload: account, branch, customer
 * number, mobile, birth date and national code. It runs with nothing shown: the progress, success
 * and internet-error hooks are empty, it is not reportable, and it allows no session retry. The
 * answer goes to o.DeviceDetailTask, and the record has an empty key. The caller sets the six
 * public fields before sending.
 */
package mobile.banking.request;

import service.ServiceLocator;
import service.TransactionService;

import message.ReactivationData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class ReactivationRequest extends TransactionActivity {

    /**
     * All six start as null. fillRequest copies them unchanged, nulls included.
     */
    public String accountNumber, branchCode, customerNumber, mobileNumber, birthDate, nationalCode;

    @Override
    public TransactionRequest createRequest() {
        return new ReactivationData();
    }

    @Override
    public void fillRequest() {
        ((ReactivationData) request).accountNumber = accountNumber;
        ((ReactivationData) request).branchCode = branchCode;
        ((ReactivationData) request).customerNumber = customerNumber;
        ((ReactivationData) request).mobileNumber = mobileNumber;
        ((ReactivationData) request).birthDate = birthDate;
        ((ReactivationData) request).nationalCode = nationalCode;
        // The base runs after the six fields are set, so it sees the payload already filled.
        super.fillRequest();
    }

    @Override
    public boolean isReportable() {
        return false;
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void updateProgressMessage(String message) {

    }

    @Override
    public int getTransactionType() {
        return 1;
    }

    @Override
    public void onTransactionSuccess() {
        // do nothing
    }

    @Override
    public TransactionRecord createTransaction() {
        TransactionRecord transaction = new CardModelImpl();
        // The key is set to an empty string rather than left unset.
        transaction.key = "";
        return transaction;
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    /** The bank's answer to the device details goes to the app's o.DeviceDetailTask (the details marked sent, the device's customer id kept). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.DeviceDetailTask(transaction.getRecId(), answer, null);
    }

    @Override
    public void showInternetError() {
        // do nothing
    }
}
