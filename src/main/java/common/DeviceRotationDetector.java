/*
 * Watches sensor orientation events and tells one listener each time the display's rotation value
 * changes. start replaces any earlier registration. It then stores the listener and window manager
 * in fields that the orientation callback reads, and records the current rotation as the baseline.
 */
package common;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.WindowManager;

public final class DeviceRotationDetector {
    public OnDeviceRotationChangedListener rotationListener = null;
    /**
     * Last display rotation seen. The listener fires only when a new reading differs from it.
     */
    int lastRotation;
    public WindowManager windowManager = null;
    public OrientationEventListener orientationEventListener = null;

    public final void start(Context context, OnDeviceRotationChangedListener onDeviceRotationChangedListener) {
        // Disabling and dropping the old sensor listener first means a repeated start call leaves
        // only one listener reporting.
        OrientationEventListener orientationEventListener = this.orientationEventListener;
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        this.orientationEventListener = null;
        this.windowManager = null;
        this.rotationListener = null;
        Context applicationContext = context.getApplicationContext();
        this.rotationListener = onDeviceRotationChangedListener;
        this.windowManager = (WindowManager) applicationContext.getSystemService("window");
        final DeviceRotationDetector state = this;
        this.orientationEventListener = new OrientationEventListener(applicationContext, SensorManager.SENSOR_DELAY_NORMAL) {
            public void onOrientationChanged(int i) {
                WindowManager windowManager = state.windowManager;
                OnDeviceRotationChangedListener onDeviceRotationChangedListener = state.rotationListener;
                // Both are null-checked because start clears these fields before setting them
                // again.
                if (state.windowManager != null && onDeviceRotationChangedListener != null) {
                    int rotation = windowManager.getDefaultDisplay().getRotation();
                    if (rotation != state.lastRotation) {
                        state.lastRotation = rotation;
                        onDeviceRotationChangedListener.onDeviceRotationChanged();
                    }
                }
            }
        };
        this.orientationEventListener.enable();
        // Seeding with the current rotation means orientation events that leave the display
        // rotation unchanged never notify the listener.
        this.lastRotation = this.windowManager.getDefaultDisplay().getRotation();
    }
}
