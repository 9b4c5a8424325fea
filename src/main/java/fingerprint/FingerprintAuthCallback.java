package fingerprint;

import javax.crypto.Cipher;

/**
 * Told the outcome of the fingerprint prompt (LoginActivity, CardPasswordActivity, ServicesActivity,
 * FingerprintBaseActivity): the cipher that the authenticated finger unlocked, a cancel, or the
 * user's answer to the offer to set up a PIN (0 = not now).
 */
public interface FingerprintAuthCallback {

    /** Returns true when the screen went on with the unlocked cipher. */
    boolean onFingerprintAuthenticated(Cipher cipher, boolean enableFingerprint);

    /** FingerprintBaseActivity's name of onFingerprintAuthenticated. */
    default boolean onAuthenticated(Cipher cipher, boolean fromServer) {
        return onFingerprintAuthenticated(cipher, fromServer);
    }

    /** The finger did not match (the prompt stays open). */
    default void onFingerprintFailed() {
    }

    default void onFingerprintCancel() {
        onCancel();
    }

    /** The fingerprint screens' name of onFingerprintCancel. */
    default void onCancel() {
    }

    default void onPinResult(int createPin) {
    }
}
