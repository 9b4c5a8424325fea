package o;

/**
 * Written for the build (P1a): an encodable object (the renamer gave it this name).
 */
public interface getEnforceIncoming {
}
