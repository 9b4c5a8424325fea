/*
 * Runnable that switches the shared callback's camera to continuous-video focus mode when a camera
 * is present.
 */
package o;

import android.hardware.Camera;

public final class ContinuousFocusRunnable implements Runnable {
    private ActionMode$Callback callback;

    public ContinuousFocusRunnable(ActionMode$Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ActionMode$Callback actionMode = this.callback;
        // With no camera, there is nothing to configure and the run does nothing.
        if (actionMode.camera != null) {
            Camera.Parameters parameters = actionMode.camera.getParameters();
            parameters.setFocusMode("continuous-video");
            // The focus mode takes effect only once the edited parameters are passed back through
            // setParameters.
            this.callback.camera.setParameters(parameters);
        }
    }
}
