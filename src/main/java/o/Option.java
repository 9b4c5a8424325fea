package o;

/**
 * Written for the build (P1a): marker of an option that can be set.
 */
public interface Option {
}
