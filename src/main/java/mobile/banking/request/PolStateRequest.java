package mobile.banking.request;

import service.ServiceLocator;
import service.TransactionService;

import exception.ServiceException;

import message.PolStateData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import entity.AccountType;
import entity.CardModelImpl;
import entity.TransactionRecord;

public class PolStateRequest extends TransactionWithSubTypeActivity {

    public AccountType polRecord;

    /**
     * The account number is set before super.fillRequest(), and it is the only field filled. The
     * record id goes into the extra data alone.
     */
    @Override
    public void fillRequest() {
        ((PolStateData) request).accountNumber = polRecord.sourceNumber;
        super.fillRequest();
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        super.prepareTransaction();
        // The extra data is "2#" plus the transfer record's id. For example, id 15 gives "2#15";
        // the answer's handler (o.ScrollTransferHandler) finds the transfer's report by it.
        String key = "2#" + polRecord.getRecId();
        transaction.extraData = key;
    }

    /** The bank's answer (the deposit's Pol transfers) goes to the app's o.ScrollTransferHandler, which keeps the state on the transfer's report and reopens it; this request's record is kept with the transfers (createService). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.ScrollTransferHandler(transaction.getRecId(), answer, null) {
            @Override
            protected TransactionService getReader() {
                return transactionService;
            }
        };
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    public PolStateRequest(AccountType polRecord) {
        this.polRecord = polRecord;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void finishActivity() {
        // Finishing only dismisses progress.
        dismissProgress(false);
    }

    @Override
    public TransactionRequest createRequest() {
        return new PolStateData();
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }
}
