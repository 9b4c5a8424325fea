/*
 * Singleton helpers that pass text to CryptoHelper.INSTANCE together with a key taken from the
 * private "mb_pref_name" shared preferences. processFields joins four strings and encrypts them
 * with a stored value that loadStoredKey reads under a name from KeyNameProvider and then decrypts
 * with that same name. processWithDefaultKey encrypts one string with the
 * "defaultCardPublicKeyValue" preference, or with a built-in constant when that preference is
 * absent. Both methods lazily open the shared PreferenceStore.preferences field and return null
 * instead of throwing on any exception.
 */
package support;

import o.NoOpLogger;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;

public final class SecureStore {
    private SecureStore() {
    }


    /**
     * Returns null when nothing is stored under the key name or when any step throws.
     */
    private final String loadStoredKey() {
        String name = null;
        try {
            name = KeyNameProvider.getKeyName();

            // Lazily opens the "mb_pref_name" preferences when the
            // shared field is still unset.
            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = MobileApplication.getAppContext()
                        .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            SharedPreferences prefs = PreferenceStore.preferences;

            // The null default means an absent entry returns null instead of throwing.
            String value = prefs.getString(name, (String) null);
            if (value == null) {
                return null;
            }

            // the stored value is decrypted with its own preference key name
            CryptoHelper iface = CryptoHelper.INSTANCE;
            // Throws NullPointerException if getKeyName gave null; the catch below turns that into
            // a null result.
            Intrinsics.checkNotNull((Object) name);
            return iface.decrypt(value, name);
        } catch (Exception exception) {

            // The exception is swallowed: its message is read and discarded, and the method falls
            // through to return null.
            exception.getMessage();
            NoOpLogger.log();

            return null;
        }
    }

    public static final SecureStore INSTANCE;

    static {
        // Built once in the static initializer; the private constructor keeps this the only
        // instance.
        SecureStore store = new SecureStore();
        INSTANCE = store;
    }

    public final String processFields(String first, String second, String third, String fourth) {
        String result = null;

        try {
            CryptoHelper iface = CryptoHelper.INSTANCE;
            // Each field is followed by '|', including the last; e.g. "a", "b", "c", "d" become
            // "a|b|c|d|", and a null argument appears as "null".
            String joined = first + '|' + second + '|' + third + '|' + fourth + '|';
            // Whatever loadStoredKey returns, including null, is passed on as the key. Any
            // exception leaves result null.
            result = iface.encrypt(joined, INSTANCE.loadStoredKey());
        } catch (Exception exception) {
            exception.getMessage();
            NoOpLogger.log();
        }

        return result;
    }

    public static String processWithDefaultKey(String text) {
        String result = null;

        try {
            // Opens the same preferences lazily, as loadStoredKey does, so whichever method runs
            // first fills the shared field.
            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = MobileApplication.getAppContext()
                        .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            SharedPreferences prefs = PreferenceStore.preferences;

            String cardKey = prefs.getString("defaultCardPublicKeyValue", (String) null);
            if (cardKey == null) {
                // Fallback used only when the preference holds no value.
                cardKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtVvDH2PZsw2crpt0/wP6OaFYPEG7CWvActDW2rXQzoYA7wOEgMasc+CuM0ewCE5TtkD3Ml/pBayixsMU4+tuvr5E1d3kflTDJPCEAYmLEmEF6QkPKKQyqU7T0PXIzq1d9nZRS9N/wG6Z6k3k170uWZQGRTAKHdYn8qGGatu9yncmDrUnAb1z3H1y7eivqXK416IhQM5jjmvvevvPy2X0I5T6GJrrOLdQvtfNbBy3S7gKZVcNTElweSTxvuTy2U8X3WpizUzVRCzhQLjQ/heojxv03ZmFBvO9NfnpiJc3PQ8FB6TOlik8Ce0qtaT1DaRUvzdG4I2j2kjBG1Pl6ACsDQIDAQAB";
            }

            // Null text skips encryption, so the method returns null.
            if (text != null) {
                CryptoHelper iface = CryptoHelper.INSTANCE;
                result = iface.encrypt(text, cardKey);
            }
        } catch (Exception exception) {

            exception.getMessage();
            NoOpLogger.log();
        }

        return result;
    }
}
