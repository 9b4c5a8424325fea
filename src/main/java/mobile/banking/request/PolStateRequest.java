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
     * record id goes into the key alone.
     */
    @Override
    public void fillRequest() {
        ((PolStateData) request).accountNumber = polRecord.sourceNumber;
        super.fillRequest();
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        super.prepareTransaction();
        // Key is "2#" plus the record id. For example, id 15 gives "2#15". It is set after
        // super.prepareTransaction(), which gives the record a random key.
        String key = "2#" + polRecord.getRecId();
        transaction.key = key;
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
