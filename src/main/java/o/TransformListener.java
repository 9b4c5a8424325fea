package o;

/**
 * Written for the build (P1a): marker of what a byte transformer reports to.
 */
public interface TransformListener {
}
