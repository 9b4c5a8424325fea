/*
 * Holds a camera id, its callback and a scaling strategy that starts as a DefaultScalingStrategy;
 * closed starts false.
 */
package o;

public final class CameraSettings {
    private boolean closed = false;
    public ScalingStrategy strategy = new DefaultScalingStrategy();
    int id;
    public CameraCallback callback;

    public CameraSettings(int i, CameraCallback cameraCallback) {
        this.id = i;
        this.callback = cameraCallback;
    }
}
