package o;

/**
 * Empty interface with no members; it serves only as a type.
 */
public interface Placeholder {
}
