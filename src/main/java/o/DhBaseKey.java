package o;

/**
 * Base of the Diffie-Hellman keys.
 */
public interface DhBaseKey extends java.security.Key {
}
