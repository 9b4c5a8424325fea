package common;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

/**
 * For its caller (ActivationCodeRequestInMBSActivity): the result callback of a
 * RequestPermission launcher, passing the user's answer on to a PermissionCallback while the
 * screen that asked is still open.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Boolean> {
    private final Activity activity;
    private final PermissionCallback callback;

    public PermissionResultHandler(Activity activity, PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        if (activity.isFinishing()) {
            return;
        }
        if (Boolean.TRUE.equals(granted)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
