/*
 * Sends a cheque list query and passes the bank's answer to o.SubmittedChequeListLauncher. The
 * criteria come from the ChequeListCallback given to the constructor. createRequest makes an empty
 * ChequeListCallback, and fillRequest copies the criteria onto it field by field.
 * createTransaction supplies a CardModelImpl record, and createAnswerHandler hands that record's
 * id to the launcher. GetIssuedChequeListRequest extends this class, keeping the constructor and
 * fillRequest while changing the payload type and the answer handler.
 */
package mobile.banking.request;

import message.ChequeListCallback;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import entity.CardModelImpl;
import entity.TransactionRecord;

public class GetSubmittedChequeListRequest extends TransactionWithSubTypeActivity {

    /**
     * Holds the criteria that fillRequest reads. A null value makes the first copy throw, which
     * the catch in fillRequest absorbs.
     */
    public ChequeListCallback submittedChequeData;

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
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void finishActivity() {
        dismissProgress(false);
    }

    @Override
    public void fillRequest() {
        // The base fills the request first, so the criteria copied below replace anything it set
        // on the same fields.
        super.fillRequest();
        // Each cast expects the payload from createRequest to be a ChequeListCallback. Any
        // exception here, such as a failed cast or null criteria, stops the copying at that field,
        // and the fields after it keep their defaults.
        try {
            ((ChequeListCallback) request).depositNumber = submittedChequeData.depositNumber;
            ((ChequeListCallback) request).fromDate = submittedChequeData.fromDate;
            ((ChequeListCallback) request).toDate = submittedChequeData.toDate;
            ((ChequeListCallback) request).chequeNumber = submittedChequeData.chequeNumber;
            ((ChequeListCallback) request).chequeStatus = submittedChequeData.chequeStatus;
            ((ChequeListCallback) request).submittedDateFrom = submittedChequeData.submittedDateFrom;
            ((ChequeListCallback) request).submittedDateTo = submittedChequeData.submittedDateTo;
            ((ChequeListCallback) request).chequeType = submittedChequeData.chequeType;
            ((ChequeListCallback) request).receiverName = submittedChequeData.receiverName;
            ((ChequeListCallback) request).fromChequeNumber = submittedChequeData.fromChequeNumber;
            ((ChequeListCallback) request).toChequeNumber = submittedChequeData.toChequeNumber;
            ((ChequeListCallback) request).sayadId = submittedChequeData.sayadId;
            ((ChequeListCallback) request).description = submittedChequeData.description;
            ((ChequeListCallback) request).toAmount = "";
            ((ChequeListCallback) request).fromAmount = "";
        } catch (Exception ex) {
            // The amount bounds above are always sent as empty strings, whatever the callback
            // holds.
            ex.getMessage();
        }
    }


    public GetSubmittedChequeListRequest(ChequeListCallback submittedChequeData) {
        this.submittedChequeData = submittedChequeData;
    }
    @Override
    public TransactionRequest createRequest() {
        return new ChequeListCallback();
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    /** The list's answer goes to the app's o.SubmittedChequeListLauncher (the cheque list screen). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.SubmittedChequeListLauncher(transaction.getRecId(), answer, null);
    }

    @Override
    public void onTransactionSuccess() {
        // A refused answer returns before anything else, so the progress stays up and no success
        // alert is shown.
        if (isAnswerRefused()) return;
        dismissProgress(false);
        showSuccessAlert();
    }
}
