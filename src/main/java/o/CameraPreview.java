/*
 * SurfaceView that shows a Camera preview. The constructor registers the view as its own holder's
 * callback. The surface callbacks then attach the camera to the surface, and surfaceChanged
 * restarts the preview with the display settings and frame callback.
 */
package o;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    private Camera.PreviewCallback previewCallback;
    private SurfaceHolder surfaceHolder;

    public CameraPreview(Context context, Camera camera, Camera.PreviewCallback previewCallback) {
        super(context);
        this.camera = camera;
        this.previewCallback = previewCallback;
        this.surfaceHolder = getHolder();
        this.surfaceHolder.addCallback(this);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder2) {
        try {
            this.camera.setPreviewDisplay(surfaceHolder2);
        } catch (IOException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error setting camera preview: ");
            sb.append(e.getMessage());
            Log.d("DBG", sb.toString());
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder2, int i, int i2, int i3) {
        // Checks the holder kept at construction rather than the argument, and returns early while
        // it has no surface.
        if (this.surfaceHolder.getSurface() == null) {
            return;
        }
        try {
            // The preview is stopped before the orientation and display are changed. An error from
            // stopping a preview that was not running is ignored.
            this.camera.stopPreview();
        } catch (Exception unused) {
        }
        try {
            // The rotation is a fixed 90 degrees and does not depend on the surface size passed
            // in.
            this.camera.setDisplayOrientation(90);
            this.camera.setPreviewDisplay(this.surfaceHolder);
            this.camera.setPreviewCallback(this.previewCallback);
            this.camera.startPreview();
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error starting camera preview: ");
            sb.append(e.getMessage());
            Log.d("DBG", sb.toString());
        }
    }

    /**
     * Nothing here stops or releases the camera, so that stays with the code that supplied it.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder2) {
    }
}
