package mobile.banking.activity;

import android.os.AsyncTask;

import fingerprint.FingerprintHelper;
import mob.banking.android.R;

/**
 * For its caller (FingerprintSettingActivity's activate button): checks off the
 * UI thread that the device has a fingerprint reader, then asks the user to log in again with the
 * fingerprint offered (FingerprintLoginActivity), or says that the device can't take a fingerprint.
 */
final class ActivateFingerprintTask extends AsyncTask<Object, Void, Boolean> {
    private final FingerprintSettingActivity activity;

    ActivateFingerprintTask(FingerprintSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        return FingerprintHelper.isHardwareDetected(activity);
    }

    @Override
    protected void onPostExecute(Boolean available) {
        if (available) {
            activity.startLoginForResult(true, activity.getString(R.string.finger_tips_2), activity.getString(R.string.finger_title_2));
        } else {
            activity.showError(activity.getString(R.string.finger_alert_2));
        }
    }
}
