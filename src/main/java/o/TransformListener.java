package o;

/**
 * Marker of what a byte transformer reports to.
 */
public interface TransformListener {
}
