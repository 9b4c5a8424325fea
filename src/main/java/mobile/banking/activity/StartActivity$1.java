/*
 * Handles the reply to the update check by holding the activity and the response it was built
 * with. On success it passes the response to the activity's update handler while the network is
 * up, or shows a failure toast when it is not. Either way it clears the busy state and, unless the
 * update is forced, continues into checkDeviceSecurity. On failure it clears busy and continues to
 * the security check as well.
 */
package mobile.banking.activity;

import mobile.banking.rest.entity.CheckForUpdateResponseEntity;

import o.UiUtils;
import o.NoOpLogger;
import support.MessageToast;
import support.SessionState;
import support.ResponseCallback;

public final class StartActivity$1 implements ResponseCallback {
    /**
     * Both fields are set once in the constructor; onSuccess reads the response captured here, not
     * the result argument, to drive the update handler.
     */
    private StartActivity activity;
    private CheckForUpdateResponseEntity response;

    public StartActivity$1(StartActivity activity, CheckForUpdateResponseEntity response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onSuccess(Object result) {
        String cserverError = (String) result;
        try {
            if (UiUtils.isNetworkAvailable(activity)) {// you're online
                // updateHandler must already have been assigned by StartActivity.checkForUpdate
                // before this callback fires.
                activity.updateHandler.handleUpdate(response);
                activity.waitingForResponse = false;
            } else {
                MessageToast.show(activity.getApplicationContext(), 0, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f", MessageToast.Type.Fail);
            }

            SessionState.setBusy(false);

            // With a forced update the flow stops here, so neither the security check nor the
            // entry screen it can lead to is started from this callback.
            if (!response.getUpdateInfo().getForceUpdate()) {
                activity.checkDeviceSecurity();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
    }

    @Override
    public final void onFailure() {
        SessionState.setBusy(false);
        activity.checkDeviceSecurity();//Continue Anyway
    }
}
