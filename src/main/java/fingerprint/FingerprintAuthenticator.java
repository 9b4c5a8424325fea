package fingerprint;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.security.KeyStore;

import javax.crypto.Cipher;

import biometric.FingerprintAuthException;
import callback.response.AuthResultCallback;
import mobile.banking.util.AppUtil;

/**
 * For its caller (ServicesActivity.setupFingerprint: new FingerprintAuthenticator(this,
 * this, null), its context and keyStore, authenticate()): asks for a finger on the current login mode's
 * key (AppUtil.isOverInternet: the card services) and tells the callback the outcome: the unlocked cipher,
 * a failed match (when the callback is also an AuthResultCallback) or a cancel.
 */
public final class FingerprintAuthenticator {
    public Context context;
    public KeyStore keyStore;
    private final FingerprintAuthCallback callback;
    private final CancellationSignal cancellationSignal;

    public FingerprintAuthenticator(Activity activity, FingerprintAuthCallback callback, CancellationSignal cancellationSignal) {
        this.context = activity;
        this.callback = callback;
        this.cancellationSignal = cancellationSignal != null ? cancellationSignal : new CancellationSignal();
    }

    public void authenticate() throws FingerprintAuthException {
        Cipher cipher;
        try {
            cipher = FingerprintHelper.getCipher(AppUtil.isSecondaryProfile());
        } catch (Exception e) {
            throw new FingerprintAuthException(e.getMessage(), e);
        }
        if (cipher == null) {
            throw new FingerprintAuthException("The fingerprint key of this login is not made yet", null);
        }
        FingerprintManager manager = FingerprintHelper.fingerprintManager != null
                ? FingerprintHelper.fingerprintManager
                : (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null) {
            throw new FingerprintAuthException("The device has no fingerprint reader", null);
        }
        try {
            manager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0,
                    new FingerprintManager.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                            callback.onFingerprintAuthenticated(result.getCryptoObject().getCipher(), true);
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            if (callback instanceof AuthResultCallback) {
                                ((AuthResultCallback) callback).onAuthenticationFailed();
                            }
                        }

                        @Override
                        public void onAuthenticationError(int errorCode, CharSequence errString) {
                            callback.onFingerprintCancel();
                        }
                    }, null);
        } catch (SecurityException e) {
            throw new FingerprintAuthException(e.getMessage(), e);
        }
    }
}
