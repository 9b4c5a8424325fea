package o;

/**
 * Written for the build (P1a): a key that belongs to a set of domain parameters.
 */
public interface ParameterizedKey extends java.security.Key {
}
