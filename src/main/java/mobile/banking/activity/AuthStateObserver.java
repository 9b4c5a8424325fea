package mobile.banking.activity;

import androidx.lifecycle.Observer;

import common.LoginUiState;

/**
 * Written for the build from its callers (a renamer's name: the screens observe their view models' states with
 * AuthStateObserver(screen, step)): what a screen does with a new state, chosen by its step.
 * 2: FingerprintLoginActivity's check of the user's id and password with the bank (its view model's loginState):
 * a refusal shows the bank's message; a pass goes on as the card login's local check does (the fingerprint key is
 * set up when the screen asks for it, else the screen closes with the password confirmed).
 * The other steps (BirthdayAuthenticationFragment 6, ChangeFirstPinFragment 7, ChangeSecondPinFragment 8,
 * ChequeAgentListFragment 9, InquirySayadIDAndSeriesSerialFragment 14, WaitingAuthenticationFragment 16, ...) are
 * their screens' and not written yet.
 */
public final class AuthStateObserver implements Observer<Object> {
    private final Object owner;
    private final int step;

    public AuthStateObserver(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onChanged(Object value) {
        switch (step) {
            case 2: {
                FingerprintLoginActivity activity = (FingerprintLoginActivity) owner;
                LoginUiState state = (LoginUiState) value;
                if (state == null) {
                    return;
                }
                if (state.errorMessage != null) {
                    activity.showDialogWithOptions("", state.errorMessage, true, false);
                } else if (state.loggedIn) {
                    if (activity.askForFingerprint) {
                        activity.loginWithFingerprint();
                    } else {
                        activity.finishWithFingerprintSetting();
                    }
                }
                break;
            }
            default:
                throw new IllegalArgumentException("no observer step " + step);
        }
    }
}
