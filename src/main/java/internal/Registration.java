package internal;

/**
 * A registration that a Registrar keeps; the callers use
 * no members of it.
 */
public interface Registration {
}
