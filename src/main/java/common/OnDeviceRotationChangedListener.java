package common;

/**
 * Told by DeviceRotationDetector when the display rotation changes.
 */
public interface OnDeviceRotationChangedListener {
    void onDeviceRotationChanged();
}
