package o;

/**
 * Written for the build (P1a): parameters of a certificate or CRL store; they can be copied.
 */
public interface StoreParameters extends Cloneable {
    Object clone();
}
