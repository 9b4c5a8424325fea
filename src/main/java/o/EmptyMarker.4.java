package o;

/**
 * Final and memberless; only the implicit no-argument constructor exists.
 */
public final class EmptyMarker {
}
