package core;

import mobile.banking.util.PrefUtil;

/**
 * For its caller (AppSessionManager.decryptSecret): the device's part of the
 * encrypted secret (hex), kept in the app's preferences ("" when there is none); SecureConfig.keyData
 * holds the profile's part, and SecretCombiner joins them.
 */
public final class KeyUtil {
    private KeyUtil() {
    }

    public static String localSecret() {
        return PrefUtil.getString("secure_local_secret", "");
    }
}
