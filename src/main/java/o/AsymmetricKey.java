package o;

/**
 * Base of the asymmetric keys.
 */
public interface AsymmetricKey extends java.security.Key {
}
