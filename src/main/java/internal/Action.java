package internal;

/**
 * The action that NightModeState.perform runs with a
 * context, then finishes whether it succeeded or not.
 */
public interface Action {
    ActionResult perform(ActionContext context) throws Exception;

    void finish();
}
