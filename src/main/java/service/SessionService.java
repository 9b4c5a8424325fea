package service;

import state.AppState;

/**
 * For its caller (CardPasswordActivity.refreshLoginState, which locks the session
 * as the password screen shows again): ends the signed-in session of a profile, so the next request needs
 * a new login; the profile (true: the card services) and the reason are kept.
 */
public final class SessionService {
    public boolean lockedCardProfile;
    public String lockReason;

    SessionService() {
    }

    public void lock(boolean cardProfile, String reason) {
        AppState.clearSession();
        lockedCardProfile = cardProfile;
        lockReason = reason;
    }
}
