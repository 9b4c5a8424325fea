package o;

/** Told the outcome of a runtime permission request. */
public interface PermissionHandler {
    void onPermissionGranted();

    void onPermissionDenied();
}
