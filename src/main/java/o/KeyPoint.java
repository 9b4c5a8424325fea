package o;

/**
 * Written for the build (P1a): marker of the public point of an elliptic-curve key.
 */
public interface KeyPoint {
}
