/*
 * Turns a boolean activity result into a permission outcome on the stored PermissionCallback,
 * calling onGranted for true and onDenied for false.
 */
package common;

import androidx.activity.result.ActivityResultCallback;

import mobile.banking.activity.ActivationCodeRequestInMBSActivity;

public final class ActivationResultCallback implements ActivityResultCallback {

    private ActivationCodeRequestInMBSActivity activity;
    private PermissionCallback progress;


    public ActivationResultCallback(ActivationCodeRequestInMBSActivity activity, PermissionCallback progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void onActivityResult(Object pair) {
        try {
            // A null result fails when it is unboxed and a non-Boolean fails the cast; either
            // exception is caught below and logged instead of reaching the caller.
            if ((Boolean) pair)
                progress.onGranted();
            else
                progress.onDenied();
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }
}
