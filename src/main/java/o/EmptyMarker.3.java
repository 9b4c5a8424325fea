package o;

/**
 * Declares no members; it only tags implementing types.
 */
public interface EmptyMarker {
}
