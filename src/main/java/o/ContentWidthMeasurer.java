/*
 * Marker interface that adds no members to ViewCallbacks.
 */
package o;

public interface ContentWidthMeasurer extends ViewCallbacks {
}
