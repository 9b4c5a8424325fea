package o;

/**
 * Written for the build (P1a): marker of a component that entry points are read from.
 */
public interface EntryPointInterface {
}
