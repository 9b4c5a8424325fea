/*
 * Registers a cheque book for the account given by accountNumber, bankCode and branchCode. The
 * three values go into the record's requestData and into the ChequeBookRegisterData body. The
 * record is a CardModelImpl, and the transaction is reportable. A refused answer ends the success
 * path early; otherwise progress is dismissed and the success alert is shown.
 */
package mobile.banking.request;

import exception.ServiceException;

import mb.ChequeBookRegisterData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class ChequeBookRegisterRequest extends TransactionWithSubTypeActivity {

    public String accountNumber, bankCode, branchCode;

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
        return super.getSessionError();
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        // The order is branch, account, bank, not the order the fields are declared in. For
        // example, branch "12", account "345" and bank "6" give "12#345#6", and a field left null
        // appears as the text "null".
        transaction.requestData = branchCode + "#" + accountNumber + "#" + bankCode;
        super.prepareTransaction();
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public TransactionRequest createRequest() {
        return new ChequeBookRegisterData();
    }

    @Override
    public void fillRequest() {
        // The three values are copied before super.fillRequest.
        ChequeBookRegisterData req = ((ChequeBookRegisterData) request);
        req.accountNumber = accountNumber;
        req.bankCode = bankCode;
        req.branchCode = branchCode;
        super.fillRequest();
    }

    /** The bank's answer goes to the app's o.ChequeBookRegisterTask (broadcast to the register screen, which hands the book to the list). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.ChequeBookRegisterTask(transaction.getRecId(), answer, null);
    }

    @Override
    public void onTransactionSuccess() {
        // On a refused answer the progress dialog is left as it is and no alert is shown.
        if (isAnswerRefused()) return;
        dismissProgress(false);
        showSuccessAlert();
    }
}
