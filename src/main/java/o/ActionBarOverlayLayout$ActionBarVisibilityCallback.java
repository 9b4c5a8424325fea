package o;

/**
 * Concrete subclasses receive the Throwable through read, which matches the handler's argument
 * type.
 */
public abstract class ActionBarOverlayLayout$ActionBarVisibilityCallback extends createDefaultButtonColorStateList implements saveActionViewStates<Throwable, internalRemoveGroup> {
    public abstract void read(Throwable th);
}
