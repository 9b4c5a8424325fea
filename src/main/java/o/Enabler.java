package o;

/**
 * A single query that reports whether the implementer is currently enabled.
 */
public interface Enabler {
    boolean isEnabled();
}
