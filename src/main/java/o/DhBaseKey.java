package o;

/**
 * Written for the build (P1a): base of the Diffie-Hellman keys.
 */
public interface DhBaseKey extends java.security.Key {
}
