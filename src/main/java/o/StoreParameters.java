package o;

/**
 * Parameters of a certificate or CRL store; they can be copied.
 */
public interface StoreParameters extends Cloneable {
    Object clone();
}
