package o;

/**
 * Written for the build (P1a): base of the asymmetric keys.
 */
public interface AsymmetricKey extends java.security.Key {
}
