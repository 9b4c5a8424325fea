package common;

/**
 * Written for the build from its callers (ShahkarActivateWithPhoneNumberActivity, ShahkarPermissionListener,
 * ActivationCodeRequestInMBSActivity): told the answer of a runtime permission request.
 */
public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
