package internal;

/**
 * Written for the build from its callers: what an Action returns; the callers use no members of it.
 */
public interface ActionResult {
}
