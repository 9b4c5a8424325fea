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

    // ---- hooks that the request classes override (MergingWithTokenRequest, CardLimitationListRequest); nothing in the base reads them yet ----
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

    // ---- the channel's answer to a request whose sender waits on core.RequestListenerHolder.listener (as the app's
    // answer handler o.CallbackRequest tells its static listener: the parsed answer, or the error's text) ----
    /** Whether the answer goes to core.RequestListenerHolder.listener (false; the merging and MVVM requests: true). */
    public boolean answersListener() {
        return false;
    }

    /** The answer of a success as its listener reads it (an o.RequestData: status, message, flag). */
    public Object parseAnswer(o.FieldResponse answer) {
        o.RequestData data = new o.RequestData();
        data.status = Integer.parseInt(answer.status);
        data.message = answer.message;
        data.flag = answer.successful;
        return data;
    }

    @Override
    public void onTransactionSuccess() {
        if (!answersListener()) {
            super.onTransactionSuccess();
            return;
        }
        dismissProgress(true);
        support.ApiCallback listener = core.RequestListenerHolder.listener;
        // no answer on the channel ("ack"): the bank answers later, by SMS
        if (listener == null || request.answer == null) {
            return;
        }
        o.FieldResponse answer = new o.FieldResponse(request.answer) {
            @Override
            protected void parseBody(java.util.Vector<String> tokens) {
                message = tokens.size() > 2 ? tokens.elementAt(2) : null;
            }
        };
        if (answer.successful) {
            listener.onSuccess(parseAnswer(answer));
        } else {
            listener.onError(answer.message != null ? answer.message : answer.status);
        }
    }
}
