package internal;

/**
 * What an Action returns; the callers use no members of it.
 */
public interface ActionResult {
}
