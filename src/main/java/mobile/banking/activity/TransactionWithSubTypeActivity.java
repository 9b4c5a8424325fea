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

    // ---- S1: hooks that the request classes override (MergingWithTokenRequest, CardLimitationListRequest); nothing in the base reads them yet ----
    /** Whether the request screen offers its extra option (false: none). */
    public boolean hasExtraOption() {
        return false;
    }

    /** The text of the extra option (null: none). */
    public String getExtraDescription() {
        return null;
    }

    /** Whether the request screen offers a second option (false: none). */
    public boolean hasSecondaryOption() {
        return false;
    }

    /** Whether the request's fields are shown read-only (false: editable; MergingWithUsernameRequest). */
    public boolean isReadOnly() {
        return false;
    }

    /** Whether the request asks for a confirmation before it is sent (true; MergingCreateUserRequest: false). */
    public boolean shouldConfirm() {
        return true;
    }

    /** Whether the request's answer is shown as a report (true; MergingCreateUserRequest: false). */
    public boolean shouldShowReport() {
        return true;
    }
}
