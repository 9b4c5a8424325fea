package core;

/**
 * For its caller (AppSessionManager.state, reset by clearSession): the app's
 * global flow, whose state is Nothing until a flow starts.
 */
public final class GlobalFlow {

    private GlobalFlow() {
    }

    public enum State {
        Nothing
    }
}
