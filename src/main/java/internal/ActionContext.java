package internal;

/**
 * Written for the build from its callers: the context handed to an Action; the callers use no
 * members of it.
 */
public interface ActionContext {
}
