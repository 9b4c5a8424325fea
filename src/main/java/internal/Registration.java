package internal;

/**
 * Written for the build from its callers: a registration that a Registrar keeps; the callers use
 * no members of it.
 */
public interface Registration {
}
