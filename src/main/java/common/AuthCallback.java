package common;

import javax.crypto.Cipher;

/**
 * For its caller (FingerprintAuthenticator, which is one and forwards to one):
 * told that the fingerprint prompt was cancelled or unlocked its cipher.
 */
public interface AuthCallback {
    void onCancelled();

    /** Returns true when the receiver went on with the unlocked cipher. */
    boolean onAuthenticated(Cipher cipher, boolean fingerprint);
}
