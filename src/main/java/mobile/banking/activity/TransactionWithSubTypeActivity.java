package mobile.banking.activity;

import mobile.banking.request.AgentBranchListRequest;
import entity.CardModelImpl;
import entity.TransactionRecord;
import message.TransactionRequest;
import store.RequestFactoryImpl;
import service.TransactionService;

/**
 * createRequest returns null here, so subclasses that send must supply their own request. Records
 * are CardModelImpl, stored through RequestFactoryImpl(1).
 */
public abstract class TransactionWithSubTypeActivity extends TransactionActivity {

    @Override
    public TransactionRequest createRequest() {
        return null;
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    @Override
    public TransactionService createService() {
        return new RequestFactoryImpl(1);
    }

    @Override
    public boolean isReportable() {
        // Only AgentBranchListRequest subclasses store the interrupted status.
        return this instanceof AgentBranchListRequest;
    }
}
