package fingerprint;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.security.KeyStore;
import java.security.PrivateKey;

import javax.crypto.Cipher;

import security.FingerprintException;
import security.KeyStoreException2;

/**
 * For its callers (LoginActivity, CardPasswordActivity): the fingerprint key of
 * each login mode is an RSA pair in AndroidKeyStore whose private key needs an authenticated finger.
 * The public key encrypts the credential when fingerprint login is switched on; the private key's
 * cipher, unlocked by the fingerprint prompt, decrypts it at login.
 */
public final class FingerprintHelper {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** Joins username and password in the encrypted credential, as common.FingerprintHelper.encryptAndStore does. */
    private static final String SEPARATOR = "\u00fa";

    public static FingerprintManager fingerprintManager;
    public static KeyguardManager keyguardManager;

    private FingerprintHelper() {
    }

    /** The mode's alias as the app's common.FingerprintHelper keeps the key (common.KeyNames). */
    public static String keyAlias(boolean cardLogin) {
        return common.KeyNames.keyAlias(cardLogin);
    }

    private static FingerprintManager fingerprintManager(Context context) {
        if (fingerprintManager == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) context.getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
        }
        return fingerprintManager;
    }

    public static boolean isHardwareDetected(Context context) {
        FingerprintManager manager = fingerprintManager(context);
        return manager != null && manager.isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprints(Context context) {
        FingerprintManager manager = fingerprintManager(context);
        return manager != null && manager.hasEnrolledFingerprints();
    }

    /** Whether the platform has the fingerprint API (Android 6 and later; SettingListActivity). */
    public static boolean isApiSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** CardPasswordActivity's name: the device has a sensor and enrolled fingers. */
    public static boolean hasFingerprints(Context context) {
        return isHardwareDetected(context) && hasEnrolledFingerprints(context);
    }

    public static boolean isKeyguardSecure(Context context) {
        if (keyguardManager == null) {
            keyguardManager = (KeyguardManager) context.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        }
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    private static KeyStore loadKeyStore() throws KeyStoreException2 {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            return keyStore;
        } catch (Exception e) {
            throw new KeyStoreException2("The key store of the device can't be opened", e);
        }
    }

    /**
     * The decrypting cipher of the mode's private key, for the fingerprint prompt's CryptoObject.
     * Null when the mode has no key. A key invalidated by a new enrolment or a removed screen lock
     * gives FingerprintException; other key store failures KeyStoreException2.
     */
    public static Cipher getCipher(boolean cardLogin) throws FingerprintException, KeyStoreException2 {
        KeyStore keyStore = loadKeyStore();
        try {
            PrivateKey key = (PrivateKey) keyStore.getKey(keyAlias(cardLogin), null);
            if (key == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            throw new FingerprintException("The fingerprints of the device changed; log in with your password and switch fingerprint login on again", e);
        } catch (Exception e) {
            throw new KeyStoreException2("The fingerprint key can't be read", e);
        }
    }

    /** CardPasswordActivity's name for getCipher. */
    public static Cipher createCipher(boolean cardLogin) throws FingerprintException, KeyStoreException2 {
        return getCipher(cardLogin);
    }

    /** True when the mode's key exists but can no longer be used (new enrolment, screen lock removed). */
    public static boolean isKeyInvalidated(boolean cardLogin) {
        try {
            getCipher(cardLogin);
            return false;
        } catch (FingerprintException e) {
            return true;
        } catch (KeyStoreException2 e) {
            return false;
        }
    }

    /** CardPasswordActivity's name for isKeyInvalidated. */
    public static boolean isFingerprintLocked(boolean cardLogin) {
        return isKeyInvalidated(cardLogin);
    }

    /** ServicesActivity's check before it sets fingerprint login up: the platform has the fingerprint API (Android 6 and later). */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** FingerprintFirstActivationActivity's name of getKeyStore. */
    public static KeyStore createKeyStore() {
        return getKeyStore();
    }

    /** A cipher of the fingerprint keys' transformation, not initialised yet (FingerprintBaseActivity inits it with the public key). */
    public static Cipher createKeyCipher(boolean cardLogin) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException {
        return Cipher.getInstance(TRANSFORMATION);
    }

    /** FingerprintFirstActivationActivity's name of createKey: makes the current login mode's key anew. */
    public static void generateKey(KeyStore keyStore) throws biometric.FingerprintSetupException, java.security.KeyStoreException {
        createKey(keyStore);
    }

    /** The device's key store (AndroidKeyStore), not loaded yet (ServicesActivity loads it). */
    public static KeyStore getKeyStore() {
        try {
            return KeyStore.getInstance(KEY_STORE);
        } catch (java.security.KeyStoreException e) {
            throw new IllegalStateException("The key store of the device can't be opened", e);
        }
    }

    /**
     * Makes the fingerprint key of the current login mode (AppUtil.isOverInternet: the card services)
     * anew in the key store: an RSA pair whose private key needs an authenticated finger and becomes
     * invalid when the enrolled fingers change.
     */
    public static void createKey(KeyStore keyStore) throws biometric.FingerprintSetupException {
        String alias = keyAlias(mobile.banking.util.AppUtil.isSecondaryProfile());
        try {
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
            // the app's generateKey makes the PKCS1 pair and records its type, so its ciphers pick PKCS1 too
            common.FingerprintHelper.generateKey(keyStore);
        } catch (Exception e) {
            throw new biometric.FingerprintSetupException("The fingerprint key can't be made", e);
        }
    }

    /** Switches fingerprint login of the current login mode on or off (off after a failed match). */
    public static void setEnabled(boolean enabled) {
        entity.FingerprintSettings.setEnabled(mobile.banking.util.AppUtil.isSecondaryProfile(), enabled);
    }

    /** The text that is encrypted for username login: username and password joined. */
    public static String encryptText(String username, String password) {
        return username + SEPARATOR + password;
    }

    /** The reverse of encryptText: index 0 the username, index 1 the password. */
    public static String[] splitCredentials(String credentials) {
        int at = credentials.indexOf(SEPARATOR);
        if (at < 0) {
            throw new IllegalArgumentException("The stored fingerprint credential holds no username");
        }
        return new String[]{credentials.substring(0, at), credentials.substring(at + SEPARATOR.length())};
    }

    /**
     * ServicesActivity's step once the finger matched on the new key: the login's credential (the card
     * password alone for the card services, else the joined username and password) is encrypted with
     * the mode's public key and stored, and fingerprint login of the mode is switched on. A failure
     * leaves it off.
     */
    public static void onAuthenticationSucceeded(android.app.Activity activity, Cipher cipher, boolean isC2C) {
        boolean cardLogin = mobile.banking.util.AppUtil.isSecondaryProfile();
        try {
            KeyStore keyStore = loadKeyStore();
            java.security.PublicKey publicKey = keyStore.getCertificate(keyAlias(cardLogin)).getPublicKey();
            Cipher encrypt = Cipher.getInstance(TRANSFORMATION);
            encrypt.init(Cipher.ENCRYPT_MODE, publicKey);
            String text = cardLogin ? state.AppState.password : encryptText(state.AppState.username, state.AppState.password);
            byte[] bytes = encrypt.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            entity.FingerprintSettings.store(cardLogin, android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT));
        } catch (Exception e) {
            entity.FingerprintSettings.setEnabled(cardLogin, false);
        }
    }
}
