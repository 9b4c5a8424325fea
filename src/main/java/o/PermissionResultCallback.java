/*
 * Receives the Boolean outcome of a single-permission request and routes it to the handler. True
 * calls onPermissionGranted and false calls onPermissionDenied.
 */
package o;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback {
    private PermissionHandler callback;

    @Override
    public final void onActivityResult(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PermissionHandler permissionResultCallback = this.callback;
        // Throws if the handler given to the constructor was null, before either branch runs.
        Intrinsics.checkNotNull(permissionResultCallback, "");
        if (booleanValue) {
            permissionResultCallback.onPermissionGranted();
        } else {
            permissionResultCallback.onPermissionDenied();
        }
    }

    public PermissionResultCallback(PermissionHandler permissionResultCallback) {
        this.callback = permissionResultCallback;
    }
}
