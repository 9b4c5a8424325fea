package o;

/** A fragment's permission outcome listener (PermissionRequester hands it on as a PermissionHandler). */
public interface PermissionListener extends PermissionHandler {
    void onGranted();

    void onDenied();

    @Override
    default void onPermissionGranted() {
        onGranted();
    }

    @Override
    default void onPermissionDenied() {
        onDenied();
    }
}
