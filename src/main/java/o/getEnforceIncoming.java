package o;

/**
 * An encodable object (the renamer gave it this name).
 */
public interface getEnforceIncoming {
}
