// STAND-IN for the analytics service's login event (an outside service, not available): o.LoginResponseHandler
// tracks the user's authentication state once a new user's, a first login's or a Shahkar authentication is
// answered. It keeps the last user and state tracked.
package o;

import support.AuthStatus;

public final class LoginEventTracker {

    public static String lastUserId;
    public static AuthStatus lastState;

    private LoginEventTracker() {
    }

    public static void track(String userId, AuthStatus state) {
        lastUserId = userId;
        lastState = state;
    }
}
