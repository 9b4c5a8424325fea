package o;

/**
 * Marker of a source that bytes were taken from.
 */
public interface DataSource {
}
