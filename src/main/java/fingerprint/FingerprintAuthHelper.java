package fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import javax.crypto.Cipher;

/**
 * For its caller (FingerAuthenticationActivity's fingerprint sheet): listens for a
 * finger on the device's reader (on the crypto object when one is given), shows the reader's state on the
 * sheet (the icon is activated while it listens; the tip shows the reader's help and error texts) and tells
 * the callback: the cipher of an accepted finger, a finger that did not match, or the end of listening.
 */
public final class FingerprintAuthHelper {
    private final FingerprintManager manager;
    private final ImageView icon;
    private final TextView tip;
    private final FingerprintAuthCallback callback;
    private final FingerprintManager.CryptoObject cryptoObject;
    private CancellationSignal cancellationSignal;

    public FingerprintAuthHelper(FingerprintManager manager, ImageView icon, TextView tip,
                                 FingerprintAuthCallback callback, FingerprintManager.CryptoObject cryptoObject) {
        this.manager = manager;
        this.icon = icon;
        this.tip = tip;
        this.callback = callback;
        this.cryptoObject = cryptoObject;
    }

    /** Whether the crypto object can still be used: it holds a cipher (none when its key could not be had). */
    public boolean isValid(FingerprintManager.CryptoObject crypto) {
        return crypto != null && crypto.getCipher() != null;
    }

    /** Starts listening; false when the device has no reader, no enrolled finger or refuses to listen. */
    public boolean startListening() {
        try {
            if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
                return false;
            }
            cancellationSignal = new CancellationSignal();
            manager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    setListening(false);
                    FingerprintManager.CryptoObject unlocked = result.getCryptoObject();
                    Cipher cipher = unlocked != null ? unlocked.getCipher() : null;
                    callback.onFingerprintAuthenticated(cipher, true);
                }

                @Override
                public void onAuthenticationFailed() {
                    callback.onFingerprintFailed();
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    showTip(helpString);
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    setListening(false);
                    showTip(errString);
                    callback.onFingerprintCancel();
                }
            }, null);
        } catch (SecurityException e) {
            return false;
        }
        setListening(true);
        return true;
    }

    /** Stops listening (nothing when it does not listen). */
    public void stop() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        setListening(false);
    }

    private void setListening(boolean listening) {
        if (icon != null) {
            icon.setActivated(listening);
        }
    }

    private void showTip(CharSequence text) {
        if (tip != null && text != null) {
            tip.setText(text);
        }
    }
}
