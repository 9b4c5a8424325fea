package internal;

/**
 * Written for the build from its callers: the action that NightModeState.perform runs with a
 * context, then finishes whether it succeeded or not.
 */
public interface Action {
    ActionResult perform(ActionContext context) throws Exception;

    void finish();
}
