package internal;

import java.util.ArrayList;
import java.util.List;

public final class NightModeState implements Registrar {
    List<Registration> managers = new ArrayList();
    private Action action;

    public NightModeState(Action action) {
        this.action = action;
    }

    /**
     * Clears all registrations and performs the action against the given context.
     *
     * @param context The context to perform the action against.
     * @return The action's result, or null if the action threw an exception.
     */
    ActionResult perform(ActionContext context) {
        // Registrations left from an earlier run are dropped before the action starts.
        this.managers.clear();
        try {
            Action action = this.action;
            if (action instanceof DeferredAction) {
                DeferredAction deferred = (DeferredAction) action;
                // a deferred action is initialized on first use
                if (deferred.delegate == null) {
                    deferred.initialize(null);
                }
                return deferred.performDeferred(context);
            }
            return action.perform(context);
        } catch (Exception e) {
            return null;
        } finally {
            // finish runs after both success and failure. An exception thrown by finish itself is
            // not caught.
            this.action.finish();
        }
    }

    @Override
    public final void register(Registration registration) {
        this.managers.add(registration);
    }
}
