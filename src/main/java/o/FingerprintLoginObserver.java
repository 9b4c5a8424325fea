/*
 * Shows messages from result events posted to the fingerprint login screen. A Message status shows
 * the text as a plain message, and a Failure status shows it in a failure dialog.
 */
package o;

import androidx.lifecycle.Observer;

import mobile.banking.activity.FingerprintLoginActivity;
import mobile.banking.activity.GeneralActivity;

public final class FingerprintLoginObserver implements Observer {

    private FingerprintLoginActivity activity;

    public FingerprintLoginObserver(FingerprintLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        GeneralActivity activity = this.activity;
        ResultEvent event = (ResultEvent) obj;
        // Null events and events without a message are ignored, and any other status shows
        // nothing.
        if (event != null && event.result.message != null) {
            if (event.result.status instanceof ResultStatus.Message) {
                activity.showMessage(event.result.message.toString());
            } else if (event.result.status instanceof ResultStatus.Failure) {
                DialogHelper.showDialog(activity,0, event.result.message.toString(), DialogHelper.DialogType.Fail);
            }
        }
    }
}
