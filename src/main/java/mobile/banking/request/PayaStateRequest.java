/*
 * Asks for the state of a Paya transfer kept as an AccountType record and passes the answer to
 * o.ScrollStateReader. It goes through the shared transactionService. createRequest builds the
 * payload from the record given to the constructor, so that record must be non-null before
 * sending.
 */
package mobile.banking.request;

import service.ServiceLocator;
import service.TransactionService;

import message.PayaStateData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionActivity;
import mobile.banking.util.StringUtil;

import entity.AccountType;
import entity.CardModelImpl;
import entity.TransactionRecord;

public class PayaStateRequest extends TransactionActivity {

    public AccountType payaRecord;

    public PayaStateRequest(AccountType payaRecord) {
        this.payaRecord = payaRecord;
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
    public TransactionRequest createRequest() {
        PayaStateData data = new PayaStateData();
        // The account number is the record's source number, sent unchanged.
        data.accountNumber = payaRecord.sourceNumber;
        // The branch code goes through StringUtil.normalize before it is sent.
        data.branchCode = StringUtil.normalize(payaRecord.branchCode);
        // The record id is sent as a decimal string, so id 42 gives "42". This id links the answer
        // to the transfer whose report keeps the state.
        data.recordId = String.valueOf(payaRecord.getRecId());
        return data;
    }

    /** The bank's answer (the transfer's state) goes to the app's o.ScrollStateReader, which keeps it on the transfer's report and shows it. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.ScrollStateReader(transaction.getRecId(), answer, null);
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }
}
