package service;

import state.AppState;

/**
 * For its caller (CardPasswordActivity.refreshLoginState): starts the idle time of
 * the session anew (AppState.isSessionExpired counts from it); true for the card services' session.
 */
public final class SessionTimer {
    public boolean cardProfile;

    SessionTimer() {
    }

    public void start(boolean cardProfile) {
        this.cardProfile = cardProfile;
        AppState.lastSendTime = System.currentTimeMillis();
    }
}
