package support;

import android.content.Context;
import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;

/**
 * For its callers (PreLoginViewModel, ConfigResponseCallback,
 * DepositListViewModel, VerifyNewMobileNumberFragment, DigitalCertificateFragment): the app's shared
 * preferences ("mb_pref_name"). The instance is set once by the first caller and then reused.
 */
public final class PreferenceUtil {
    public static SharedPreferences sharedPreferences;

    private PreferenceUtil() {
    }

    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Stores the value under the key; does nothing until the preferences have been set.
     */
    public static void saveString(String key, String value) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(key, value).apply();
        }
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences preferences() {
        if (sharedPreferences == null) {
            sharedPreferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }
}
