/*
 * Deferred call that captures an activity and an update response. When run, it hands both, plus a
 * CardActivationCodeRequestActivity$4 built from the same pair, to the activity's
 * handleUpdateResponse.
 */
package o;

import mobile.banking.activity.CardActivationCodeRequestActivity;
import mobile.banking.activity.CardActivationCodeRequestActivity$4;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;

public final class CardActivationCodeRequestTask implements Runnable {
    private CheckForUpdateResponseEntity response;
    private CardActivationCodeRequestActivity activity;

    public CardActivationCodeRequestTask(CardActivationCodeRequestActivity strongReference, CheckForUpdateResponseEntity updateResponse) {
        this.activity = strongReference;
        this.response = updateResponse;
    }

    @Override
    public final void run() {
        CardActivationCodeRequestActivity strongReference = this.activity;
        CheckForUpdateResponseEntity updateResponse = this.response;
        try {
            strongReference.handleUpdateResponse(new CardActivationCodeRequestActivity$4(strongReference, updateResponse), updateResponse);
        } catch (Exception e) {
            // Any exception stops here, so whatever runs this task never sees it; only its message
            // is read, and NoOpLogger.log is called without it.
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
