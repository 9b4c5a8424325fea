package internal;

/**
 * An Action whose delegate is set up on first use;
 * NightModeState initializes it when delegate is still null and then runs performDeferred.
 */
public abstract class DeferredAction implements Action {
    public Object delegate;

    public abstract void initialize(Object argument);

    public abstract ActionResult performDeferred(ActionContext context) throws Exception;
}
