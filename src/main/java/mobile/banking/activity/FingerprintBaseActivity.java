/*
 * Base for fingerprint screens. It routes the FingerprintAuthCallback method
 * onFingerprintAuthenticated to onAuthenticated, which returns false unless a subclass overrides
 * it. It also builds an encrypt-mode cipher from the public key held in keyStore under the current
 * profile's alias.
 */
package mobile.banking.activity;

import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.security.KeyStore;
import java.security.PublicKey;

import javax.crypto.Cipher;

import appcontext.AppContextHolder;
import fingerprint.FingerprintAuthCallback;
import fingerprint.FingerprintHelper;
import biometric.FingerprintAuthException;
import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;

public abstract class FingerprintBaseActivity extends GeneralActivity implements FingerprintAuthCallback {

    /**
     * Must be assigned before createCipher runs; FingerprintFirstActivationActivity sets it in its
     * background key task.
     */
    public KeyStore keyStore;


    @Override
    public boolean onAuthenticated(Cipher cipher, boolean fromServer) {
        return false;
    }

    /** The callback's name of onAuthenticated. */
    @Override
    public boolean onFingerprintAuthenticated(Cipher cipher, boolean enableFingerprint) {
        return onAuthenticated(cipher, enableFingerprint);
    }

    public Cipher createCipher() throws FingerprintAuthException {
        try {
            // A permanently invalidated key yields null instead of an exception. Any other failure
            // becomes a FingerprintAuthException carrying finger_alert_16.
            Cipher cipher = FingerprintHelper.createKeyCipher(AppUtil.isSecondaryProfile());
            keyStore.load(null);
            PublicKey publicKey = keyStore.getCertificate(AppContextHolder.getKeyAlias(AppUtil.isSecondaryProfile())).getPublicKey();
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            return null;
        } catch (Exception e) {
            throw new FingerprintAuthException(getString(R.string.finger_alert_16), e);

        }


    }

}
