/*
 * Single-method listener that receives a captured value and an image id.
 */
package o;

public interface ActionMode {
    void onDetected(String captured, String imageId);
}
