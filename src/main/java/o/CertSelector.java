package o;

/**
 * Selects certificates.
 */
public interface CertSelector extends Cloneable {
    boolean matches(Object certificate);

    Object clone();
}
