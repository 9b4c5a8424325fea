package internal;

/**
 * The context handed to an Action; the callers use no
 * members of it.
 */
public interface ActionContext {
}
