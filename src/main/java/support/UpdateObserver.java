package support;

import androidx.lifecycle.Observer;

import mobile.banking.activity.StartActivity;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;

/**
 * Watches the start screen's update check (for its caller, StartActivity): an answer is
 * handled on the UI thread (CheckForUpdateRunnable); a failed or empty check lets the start go on
 * with the device checks.
 */
public final class UpdateObserver implements Observer<Resource<CheckForUpdateResponseEntity>> {
    private final StartActivity activity;

    public UpdateObserver(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<CheckForUpdateResponseEntity> resource) {
        if (resource == null || resource.status == Resource.Status.LOADING) {
            return;
        }
        if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
            activity.runOnUiThread(new CheckForUpdateRunnable(activity, resource.data));
        } else {
            SessionState.setBusy(false);
            activity.checkDeviceSecurity();
        }
    }
}
