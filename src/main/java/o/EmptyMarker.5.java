package o;

/**
 * Declares no members, so instances carry no state. Being final, it cannot be subclassed.
 */
public final class EmptyMarker {
}
