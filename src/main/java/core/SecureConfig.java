package core;

import mobile.banking.util.PrefUtil;

/**
 * For its caller (AppSessionManager.decryptSecret, resetServiceState): the secure
 * settings of a profile (the main one and the secondary one). keyData is the profile's part of the
 * encrypted secret (hex), kept in the app's preferences; KeyUtil.localSecret() holds the rest.
 * cached is the main profile's settings as read last; setting it to null makes the next get read them again.
 */
public final class SecureConfig {
    public static SecureConfig cached;
    private static SecureConfig secondary;

    public String keyData;

    private SecureConfig(boolean secondaryProfile) {
        keyData = PrefUtil.getString(key(secondaryProfile), null);
    }

    private static String key(boolean secondaryProfile) {
        return "secure_key_data_" + (secondaryProfile ? 1 : 0);
    }

    public static SecureConfig get(boolean secondaryProfile) {
        if (secondaryProfile) {
            if (secondary == null) {
                secondary = new SecureConfig(true);
            }
            return secondary;
        }
        if (cached == null) {
            cached = new SecureConfig(false);
        }
        return cached;
    }
}
