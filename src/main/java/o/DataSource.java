package o;

/**
 * Written for the build (P1a): marker of a source that bytes were taken from.
 */
public interface DataSource {
}
