/*
 * Chooses a legacy Camera index. It returns -1 when there are no cameras. A non-negative request
 * is returned if it is in range, otherwise -1. A negative request picks the first camera with
 * facing 0 (back-facing) and falls back to 0.
 */
package o;

import android.hardware.Camera;
import android.util.Log;

public final class OpenCameraInterface {
    private static final String TAG;

    static {
        TAG = "com.google.zxing.client.android.camera.open.OpenCameraInterface";
    }

    public static int open(int i) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w(TAG, "No cameras!");
            return -1;
        }
        boolean explicitRequest = i >= 0;
        if (!explicitRequest) {
            // No camera requested: pick the first one whose facing is 0
            i = 0;
            while (i < numberOfCameras) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == 0) {
                    break;
                }
                i++;
            }
        }
        // Example with two cameras: a request of 5 returns -1, while a negative request with no
        // back camera ends the scan at i = 2 and returns 0.
        return i < numberOfCameras ? i : explicitRequest ? -1 : 0;
    }
}
