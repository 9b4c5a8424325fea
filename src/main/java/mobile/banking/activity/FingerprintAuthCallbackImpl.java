package mobile.banking.activity;

import android.view.View;

import javax.crypto.Cipher;

import fingerprint.FingerprintAuthCallback;

/**
 * For its caller (FingerAuthenticationActivity.startFingerprintLogin): what the
 * widget's fingerprint sheet does with the reader's outcome. An accepted finger ends listening, shows the
 * sheet's progress in place of the fingerprint row and sends the widget's OTP request for the widget's card
 * (FingerAuthenticationActivity.startWidgetRequest; the request carries the stored MBS card, so the cipher
 * that the finger unlocked is not read); a finger that did not match counts as a further attempt (the
 * screen's error texts tell the first from the later ones); the end of listening closes the screen.
 */
public class FingerprintAuthCallbackImpl implements FingerprintAuthCallback {
    private final FingerAuthenticationActivity activity;

    public FingerprintAuthCallbackImpl(FingerAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFingerprintAuthenticated(Cipher cipher, boolean enableFingerprint) {
        activity.stopFingerprintListening();
        if (activity.fingerprintLoginLayout != null) {
            activity.fingerprintLoginLayout.setVisibility(View.GONE);
        }
        if (activity.authProgress != null) {
            activity.authProgress.setVisibility(View.VISIBLE);
        }
        FingerAuthenticationActivity.startWidgetRequest(activity, activity.cardId, true);
        return true;
    }

    @Override
    public void onFingerprintFailed() {
        activity.isFirstAttempt = false;
    }

    @Override
    public void onFingerprintCancel() {
        activity.onBackPressed();
    }
}
