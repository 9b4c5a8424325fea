/*
 * Observes values that must be Resource instances; for an ERROR status it reads the message and
 * calls NoOpLogger.log, and any other status is ignored.
 */
package o;

import androidx.lifecycle.Observer;

import mobile.banking.activity.StartActivity;
import support.Resource;

public final class ErrorObserver implements Observer {

    private StartActivity activity;

    public ErrorObserver(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // A value of another type throws ClassCastException.
        Resource resource = (Resource) data;

        if (resource.status == Resource.Status.ERROR) {
            String messageCode = resource.message;
            NoOpLogger.log();
        }
    }
}
