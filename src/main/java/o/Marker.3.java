package o;

/**
 * Declares no methods; it has meaning only through the types that implement it.
 */
public interface Marker {
}
