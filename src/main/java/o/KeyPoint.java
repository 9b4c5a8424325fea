package o;

/**
 * Marker of the public point of an elliptic-curve key.
 */
public interface KeyPoint {
}
