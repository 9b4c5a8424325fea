package common;

/**
 * For its callers (ShahkarActivateWithPhoneNumberActivity, ShahkarPermissionListener,
 * ActivationCodeRequestInMBSActivity): told the answer of a runtime permission request.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
