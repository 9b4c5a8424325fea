/*
 * Runnable that holds a start activity and an update-check response. When run, it passes the
 * response to the activity's handleUpdateResponse, together with a StartActivity$1 built from the
 * same two values.
 */
package support;

import o.NoOpLogger;

import mobile.banking.activity.StartActivity;
import mobile.banking.activity.StartActivity$1;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;

public final class CheckForUpdateRunnable implements Runnable {
    private StartActivity activity;
    private CheckForUpdateResponseEntity response;

    @Override
    public final void run() {
        StartActivity startActivity = this.activity;
        CheckForUpdateResponseEntity checkForUpdateResponseEntity = this.response;

        try {
            startActivity.handleUpdateResponse(new StartActivity$1(startActivity, checkForUpdateResponseEntity), checkForUpdateResponseEntity);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public CheckForUpdateRunnable(StartActivity startActivity, CheckForUpdateResponseEntity checkForUpdateResponseEntity) {
        this.activity = startActivity;
        this.response = checkForUpdateResponseEntity;
    }
}
