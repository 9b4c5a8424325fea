/*
 * Creates and uses an RSA key pair in the Android key store, a pair that needs user
 * authentication, to encrypt login data for fingerprint login. generateKey makes the pair under an
 * alias chosen by login mode and records in shared preferences which padding it was made for.
 * getRsaCipher reads that record so that createEncryptCipher (public key) and createDecryptCipher
 * (private key) build matching ciphers. encryptAndStore runs an encrypt cipher over the login data
 * and assigns the Base64 result to the current mode's FingerprintSettings, and resetFingerprint
 * empties it again. Throughout, AppState.loginType "1" picks the alternate alias, preference key
 * and settings slot, and any other value picks the default ones.
 */
package common;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.security.KeyChain;
import android.security.keystore.KeyExpiredException;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mobile.banking.activity.FingerprintLoginWithActivationItemActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.util.AlertUtil;
import entity.FingerprintSettings;
import state.AppState;
import support.PreferenceStore;
import support.TransactionType;

/**
 * Static helpers for fingerprint authentication.
 */
public final class FingerprintHelper {
    /**
     * Created by the first getKeyStore call and reused afterwards;
     * FingerprintAuthenticator.initialize hands this same instance to each authenticator.
     */
    private static KeyStore keyStore;
    /**
     * Created by the first getKeyPairGenerator call and reused by every later generateKey.
     */
    private static KeyPairGenerator keyPairGenerator;

    /**
     * Public so FingerprintAuthenticator.initialize can fill these once and copy them into each
     * instance; they stay null until then.
     */
    public static FingerprintManager fingerprintManager;
    public static KeyguardManager keyguardManager;

    /**
     * Starts FingerprintLoginWithActivationItemActivity with the item, askForFingerprint set to
     * false, the callback wrapped in a Bundle and a fixed tip message. The callback type must be
     * Parcelable to go into the Bundle through putParcelable.
     */
    public static void openActivationActivity(Context context, TransactionType settingItem, IFingerPrintServiceCallback callback) {

        Intent activationIntent = new Intent(context, FingerprintLoginWithActivationItemActivity.class);
        activationIntent.putExtra("settingItem", settingItem);
        activationIntent.putExtra("askForFingerprint", false);

        Bundle bundle = new Bundle();
        bundle.putParcelable("keyCallbackBundle", callback);
        activationIntent.putExtra("keyCallbackIntent", bundle);

        String tipMessage = "\u0627\u06cc\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0628\u0627 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a. \u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647\u060c \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u062f\u0627\u0626\u0645\u060c \u0627\u06cc\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f\u0647\u0627\u06cc \u0622\u062a\u06cc \u0628\u0627 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0641\u0639\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0628\u0648\u062f.";
        activationIntent.putExtra("tipMessage", tipMessage);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, for
        // example the application context.
        activationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(activationIntent);
    }

    /**
     * Chooses the padding from the int stored under the mode's preference key. generateKey writes
     * 2, which gives RSA/ECB/PKCS1Padding. Any other value, including the default 0 returned
     * before any key was generated, gives OAEP with SHA-256.
     */
    private static Cipher getRsaCipher(boolean fingerprint)
            throws NoSuchPaddingException, NoSuchAlgorithmException {

        String prefKey = KeyNames.prefKey(fingerprint);

        // Preferences are opened lazily on first use. Every reader of PreferenceStore.preferences repeats
        // this check.
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        int keyType = PreferenceStore.preferences.getInt(prefKey, 0);

        if (keyType == 2) {
            return Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } else {
            return Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        }
    }

    /**
     * Generates the pair for the current login mode under that mode's alias, for encryption and
     * decryption with PKCS1 padding and usable only after the user authenticates. It then stores 2
     * under the mode's preference key so that getRsaCipher picks matching padding. Any failure is
     * logged and rethrown as FingerprintKeyException with a fixed message.
     */
    public static void generateKey(KeyStore keyStore) throws FingerprintKeyException {

        // Saved before the try so that finally can restore it even when getKeyPairGenerator throws
        // first.
        Locale default_locale = Locale.getDefault();
        try {
            // A missing algorithm or provider comes out of here as RuntimeException, which the
            // general catch below also turns into FingerprintKeyException.
            KeyPairGenerator keyPairGenerator = getKeyPairGenerator();

            keyStore.load(null);

            // Key generation runs under the US locale; the previous one is restored in finally.
            Locale.setDefault(Locale.US);

            // Before each mode-dependent lookup in this class, ErrorLogger's alternate selection
            // is made for mode "1" and its default selection for every other mode.
            if ("1".equals(AppState.loginType)) {
                ErrorLogger.selectAlternate();
            } else {
                ErrorLogger.selectDefault();
            }
            String keyName = KeyNames.keyAlias(("1".equals(AppState.loginType)));

            // The alias built here is the same one that createEncryptCipher and
            // createDecryptCipher look up for the same login mode.
            keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setUserAuthenticationRequired(true)
                    .build());
            keyPairGenerator.generateKeyPair();

            if ("1".equals(AppState.loginType)) {
                ErrorLogger.selectAlternate();
            } else {
                ErrorLogger.selectDefault();
            }
            String prefKey = KeyNames.prefKey(("1".equals(AppState.loginType)));

            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
            // 2 is the marker getRsaCipher tests for. commit writes synchronously, so the marker
            // is saved before generateKey returns.
            editor.putInt(prefKey, 2);
            editor.commit();

        } catch (Exception e) {
            ErrorLogger.logError();
            throw new FingerprintKeyException("\u0627\u0645\u06a9\u0627\u0646 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0628\u0631 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f", e);
        } finally {
            Locale.setDefault(default_locale);
        }
    }

    /**
     * Lazily creates the RSA generator from the AndroidKeyStore provider and keeps it in the
     * static field.
     */
    private static KeyPairGenerator getKeyPairGenerator() {
        if (keyPairGenerator == null) {
            try {
                keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
            } catch (NoSuchProviderException e) {
                throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
            }
        }
        return keyPairGenerator;
    }

    /**
     * Lazily obtains the AndroidKeyStore instance. The returned store still has to be loaded,
     * which every caller in this document does before reading keys.
     */
    public static KeyStore getKeyStore() {
        if (keyStore == null) {
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
            } catch (KeyStoreException e) {
                throw new RuntimeException("Failed to get an instance of KeyStore", e);
            }
        }
        return keyStore;
    }

    /**
     * True only when KeyChain reports that RSA is supported and bound to the device; any exception
     * is logged as a warning and gives false.
     */
    public static boolean isRsaSupported() {
        try {
            return KeyChain.isKeyAlgorithmSupported(KeyProperties.KEY_ALGORITHM_RSA)
                    && KeyChain.isBoundKeyAlgorithm(KeyProperties.KEY_ALGORITHM_RSA);
        } catch (Exception e) {
            String message = e.getMessage();
            ErrorLogger.logWarning();
        }
        return false;
    }

    /**
     * Replaces the current mode's encrypted data with an empty string and resets that mode's flags
     * in FingerprintSettings; the key pair in the key store is left as it is. With toast set, a
     * success message appears on GeneralActivity.currentActivity.
     */
    public static void resetFingerprint(boolean toast) {

        if ("1".equals(AppState.loginType)) {
            ErrorLogger.selectAlternate();
        } else {
            ErrorLogger.selectDefault();
        }
        FingerprintSettings.forMode("1".equals(AppState.loginType)).encryptedData = "";

        if ("1".equals(AppState.loginType)) {
            ErrorLogger.selectAlternate();
        } else {
            ErrorLogger.selectDefault();
        }
        FingerprintSettings.resetFlags("1".equals(AppState.loginType));

        if (toast) {
            AlertUtil.showMessage(GeneralActivity.currentActivity, 1,
                    "\u0627\u0645\u06a9\u0627\u0646 \u0648\u0631\u0648\u062f \u0628\u0627 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u06af\u0631\u062f\u06cc\u062f",
                    AlertUtil.AlertType.Success);
        }
    }

    /**
     * Looks the service up from the given context on each call instead of using the cached
     * fingerprintManager. A null manager throws inside the try and so gives false, like any other
     * exception.
     */
    public static boolean isHardwareDetected(Context context) {
        try {
            FingerprintManager manager = (FingerprintManager) context
                    .getSystemService(Context.FINGERPRINT_SERVICE);
            return manager.isHardwareDetected();
        } catch (Exception e) {
            String message = e.getMessage();
            ErrorLogger.logWarning();
        }
        return false;
    }

    /**
     * Follows the same pattern as isHardwareDetected: a fresh service lookup, with any exception
     * logged and read as false.
     */
    public static boolean hasEnrolledFingerprints(Context context) {
        try {
            FingerprintManager manager = (FingerprintManager) context
                    .getSystemService(Context.FINGERPRINT_SERVICE);
            return manager.hasEnrolledFingerprints();
        } catch (Exception e) {
            String message = e.getMessage();
            ErrorLogger.logWarning();
        }
        return false;
    }

    /**
     * True only when the device reports a secure lock screen; a null manager or any exception
     * gives false.
     */
    public static boolean isKeyguardSecure(Context context) {
        try {
            KeyguardManager manager = (KeyguardManager) context
                    .getSystemService(Context.KEYGUARD_SERVICE);
            return manager.isKeyguardSecure();
        } catch (Exception e) {
            String message = e.getMessage();
            ErrorLogger.logWarning();
        }
        return false;
    }

    /**
     * Does nothing when cipher is null. Otherwise it encrypts the login data for the current mode,
     * Base64-encodes it, assigns it to that mode's FingerprintSettings, resets the mode's flags
     * and, with toast set, shows a success message. Encryption and encoding failures are only
     * logged; they all happen before the assignment, so the earlier stored value stays.
     */
    public static void encryptAndStore(Activity activity, Cipher cipher, boolean toast) {
        if (cipher != null) {
            try {
                String encodedBytes;

                if ("1".equals(AppState.loginType)) {
                    ErrorLogger.selectAlternate();
                } else {
                    ErrorLogger.selectDefault();
                }
                // Modes other than "1" encrypt the username and the password together; mode "1"
                // encrypts the password alone.
                if (!("1".equals(AppState.loginType))) {
                    // Login value and credential joined by a separator character.
                    String dataToEncrypt = AppState.username + '\u00fa' + AppState.loginPassword;

                    if (PreferenceStore.preferences == null) {
                        PreferenceStore.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                    }
                    SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                    // The flag is written before doFinal runs, so it is already saved when
                    // encryption starts.
                    editor.putBoolean("finger_base64", true);
                    editor.commit();

                    byte[] bytes = cipher.doFinal(dataToEncrypt.getBytes("UTF-8"));
                    // Base64.DEFAULT breaks long output into lines with newlines, so the stored
                    // string can contain line breaks.
                    encodedBytes = Base64.encodeToString(bytes, Base64.DEFAULT);
                } else {
                    byte[] bytes = cipher.doFinal(AppState.loginPassword.getBytes("UTF-8"));
                    encodedBytes = Base64.encodeToString(bytes, Base64.DEFAULT);
                }

                if ("1".equals(AppState.loginType)) {
                    ErrorLogger.selectAlternate();
                } else {
                    ErrorLogger.selectDefault();
                }
                FingerprintSettings.forMode("1".equals(AppState.loginType)).encryptedData = encodedBytes;

                if ("1".equals(AppState.loginType)) {
                    ErrorLogger.selectAlternate();
                } else {
                    ErrorLogger.selectDefault();
                }
                FingerprintSettings.resetFlags("1".equals(AppState.loginType));

                if (toast) {
                    AlertUtil.showMessage(activity, 1,
                            "\u0627\u0645\u06a9\u0627\u0646 \u0648\u0631\u0648\u062f \u0628\u0627 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0641\u0639\u0627\u0644 \u06af\u0631\u062f\u06cc\u062f",
                            AlertUtil.AlertType.Success);
                }

            } catch (IOException e) {
                ErrorLogger.logError();
            } catch (BadPaddingException e) {
                ErrorLogger.logError();
            } catch (IllegalBlockSizeException e) {
                ErrorLogger.logError();
            }
        }
    }

    /**
     * createDecryptCipher returns null only when the key was permanently invalidated, so true
     * means exactly that. Expiry and other setup failures are logged and give false.
     */
    public static boolean isKeyMissing(boolean fingerprint) {
        try {
            return (createDecryptCipher(fingerprint) == null);
        } catch (FingerprintKeyExpiredException e) {
            String message = e.getMessage();
            ErrorLogger.logFailure();
        } catch (FingerprintDecryptException e) {
            String message = e.getMessage();
            ErrorLogger.logFailure();
        }
        return false;
    }

    /**
     * Builds an encrypt cipher from the public key of the current mode's alias, with the padding
     * chosen by getRsaCipher. KeyPermanentlyInvalidatedException is only logged, and the cipher
     * from getRsaCipher is still returned. Any other failure becomes FingerprintEncryptException.
     */
    public static Cipher createEncryptCipher() throws FingerprintEncryptException {
        Cipher cipher = null;

        try {
            if ("1".equals(AppState.loginType)) {
                ErrorLogger.selectAlternate();
            } else {
                ErrorLogger.selectDefault();
            }
            cipher = getRsaCipher(("1".equals(AppState.loginType)));

            KeyStore keyStore = getKeyStore();
            keyStore.load(null);
            if ("1".equals(AppState.loginType)) {
                ErrorLogger.selectAlternate();
            } else {
                ErrorLogger.selectDefault();
            }
            // getCertificate yields null for an alias that is not in the store; getPublicKey then
            // throws NullPointerException, which the general catch wraps.
            PublicKey key = keyStore.getCertificate(
                    KeyNames.keyAlias(("1".equals(AppState.loginType)))).getPublicKey();

            cipher.init(Cipher.ENCRYPT_MODE, key);

        } catch (KeyPermanentlyInvalidatedException e) {
            ErrorLogger.logError();
        } catch (Exception e) {
            throw new FingerprintEncryptException("\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a", e);
        }

        return cipher;
    }

    /**
     * Builds a decrypt cipher from the private key under the alias for the given mode; the mode
     * comes from the argument, not from AppState. Returns null when the key was permanently
     * invalidated and throws FingerprintKeyExpiredException when it has expired. Any other failure
     * sets AppState.fingerprintDecryptFailed and becomes FingerprintDecryptException.
     */
    public static Cipher createDecryptCipher(boolean fingerprint) throws FingerprintDecryptException, FingerprintKeyExpiredException {
        // Cleared before each attempt; set again if setting up the cipher fails.
        AppState.fingerprintDecryptFailed = false;
        Cipher cipher = null;
        try {
            cipher = getRsaCipher(fingerprint);

            KeyStore keyStore = getKeyStore();
            keyStore.load(null);

            // The Android key store takes no key password, so null is passed. A missing alias
            // makes getKey return null, init then fails, and the failure lands in the general
            // catch.
            PrivateKey key = (PrivateKey) keyStore.getKey
                    (KeyNames.keyAlias(fingerprint), null);
            cipher.init(Cipher.DECRYPT_MODE, key);

        } catch (KeyPermanentlyInvalidatedException e) {
            ErrorLogger.logWarning();
            cipher = null;
        } catch (KeyExpiredException e) {
            String message;

            // Each mode gets its own fixed message; fingerprint false picks the first.
            if (!fingerprint) {
                message = "\u0628\u0647 \u062f\u0644\u0627\u06cc\u0644 \u0627\u0645\u0646\u06cc\u062a\u06cc \u0627\u0645\u06a9\u0627\u0646 \u0648\u0631\u0648\u062f \u0628\u0627 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f. \u067e\u0633 \u0627\u0632 \u0648\u0631\u0648\u062f \u0628\u0627 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0646\u0633\u0628\u062a \u0628\u0647 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0645\u062c\u062f\u062f \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f";
            } else {
                message = "\u0628\u0647 \u062f\u0644\u0627\u06cc\u0644 \u0627\u0645\u0646\u06cc\u062a\u06cc \u0627\u0645\u06a9\u0627\u0646 \u0648\u0631\u0648\u062f \u0628\u0627 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f. \u067e\u0633 \u0627\u0632 \u0648\u0631\u0648\u062f \u0628\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0646\u0633\u0628\u062a \u0628\u0647 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0645\u062c\u062f\u062f \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f";
            }
            throw new FingerprintKeyExpiredException(message, e);

        } catch (Exception e) {
            AppState.fingerprintDecryptFailed = true;
            throw new FingerprintDecryptException("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a", e);
        }


        return cipher;
    }
}
