/*
 * Hands an update-check response to the card password activity. run calls the activity's
 * handleUpdateResponse with a new CardPasswordActivity$5 built from the same activity and entity,
 * and passes the entity as well. Any exception from that call is caught and passed to
 * NoOpLogger.logException, so run itself never throws.
 */
package common;

import mobile.banking.activity.CardPasswordActivity;
import mobile.banking.activity.CardPasswordActivity$5;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;

public final class CheckForUpdateRunnable implements Runnable {
    private CardPasswordActivity activity;
    private CheckForUpdateResponseEntity entity;

    public CheckForUpdateRunnable(CardPasswordActivity cardPasswordActivity, CheckForUpdateResponseEntity checkForUpdateResponseEntity) {
        this.activity = cardPasswordActivity;
        this.entity = checkForUpdateResponseEntity;
    }

    @Override
    public final void run() {
        // Both values are copied to locals first, so the same pair reaches the listener and the
        // handler.
        CardPasswordActivity cardPasswordActivity = this.activity;
        CheckForUpdateResponseEntity checkForUpdateResponseEntity = this.entity;
        try {
            cardPasswordActivity.handleUpdateResponse(new CardPasswordActivity$5(cardPasswordActivity, checkForUpdateResponseEntity), checkForUpdateResponseEntity);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }
}
