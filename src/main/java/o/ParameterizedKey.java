package o;

/**
 * A key that belongs to a set of domain parameters.
 */
public interface ParameterizedKey extends java.security.Key {
}
