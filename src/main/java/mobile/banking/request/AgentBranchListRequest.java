/*
 * Requests the agent branch list with an AgentBranchRequest(0) body and passes the bank's answer,
 * with the record id, to o.AgentBranchListHandler. A failure keeps the screen open, and
 * allowsSessionRetry is false. On success it shows the success alert and stores the done-callback
 * in AppState.pendingCallbacks under the transaction key instead of running it.
 */
package mobile.banking.request;

import state.AppState;

import mb.AgentBranchRequest;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

public class AgentBranchListRequest extends TransactionWithSubTypeActivity {

    public Runnable onDoneCallback;
    public AgentBranchListRequest(Runnable doneCallback) {
        this.onDoneCallback = doneCallback;
    }

    @Override
    public boolean shouldFinishOnFail() {
        return false;
    }

    @Override
    public TransactionRequest createRequest() {
        return new AgentBranchRequest(0);
    }

    @Override
    public void onTransactionSuccess() {
        // On a refused answer, nothing happens: no dismissal, no alert, no callback stored.
        if (isAnswerRefused()) return;
        dismissProgress(false);
        showSuccessAlert();
        // With a null callback nothing is registered, though the alert is still shown.
        if (onDoneCallback != null) {
            String key = transaction.key;
            AppState.pendingCallbacks.put(key, onDoneCallback);
        }
    }

    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.AgentBranchListHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

}
