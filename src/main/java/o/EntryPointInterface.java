package o;

/**
 * Marker of a component that entry points are read from.
 */
public interface EntryPointInterface {
}
