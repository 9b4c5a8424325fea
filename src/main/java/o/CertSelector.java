package o;

/**
 * Written for the build (P1a): selects certificates.
 */
public interface CertSelector extends Cloneable {
    boolean matches(Object certificate);

    Object clone();
}
