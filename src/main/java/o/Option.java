package o;

/**
 * Marker of an option that can be set.
 */
public interface Option {
}
