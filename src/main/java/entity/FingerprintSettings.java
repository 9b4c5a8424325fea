package entity;

import mobile.banking.util.PrefUtil;

/**
 * Written for the build from its callers (LoginActivity, CardPasswordActivity): the fingerprint-login
 * settings of one login mode (card login or username login), kept in the app's preferences. The stored
 * value is the credential that the fingerprint key encrypted (Base64): the card password alone, or the
 * joined username and password (FingerprintHelper.splitCredentials).
 */
public final class FingerprintSettings {
    /** Fingerprint login is switched on for this mode. */
    public boolean enabled;
    /** The same flag as CardPasswordActivity names it. */
    public boolean loginEnabled;
    /** The encrypted credential (Base64), as LoginActivity names it. */
    public String encryptedCredentials;
    /** The encrypted credential (Base64), as CardPasswordActivity names it. */
    public String encryptedPassword;

    private FingerprintSettings(boolean cardLogin) {
        enabled = PrefUtil.getBoolean(key(cardLogin, "enabled"));
        loginEnabled = enabled;
        encryptedCredentials = PrefUtil.getString(key(cardLogin, "value"), "");
        encryptedPassword = encryptedCredentials;
    }

    private static String key(boolean cardLogin, String name) {
        return "fingerprint_" + (cardLogin ? "card_" : "user_") + name;
    }

    /** The stored settings of the card-login mode (true) or the username-login mode (false). */
    public static FingerprintSettings get(boolean cardLogin) {
        return new FingerprintSettings(cardLogin);
    }

    public static FingerprintSettings getSettings(boolean cardLogin) {
        return get(cardLogin);
    }

    /** Whether an encrypted credential is stored for the mode. */
    public boolean hasCredentials() {
        String value = encryptedCredentials != null && !encryptedCredentials.isEmpty() ? encryptedCredentials : encryptedPassword;
        return value != null && !value.isEmpty();
    }

    /** Switches fingerprint login of the mode on or off, keeping its stored credential. */
    public static void setEnabled(boolean cardLogin, boolean enabled) {
        PrefUtil.putBoolean(key(cardLogin, "enabled"), enabled);
    }

    /** Switches fingerprint login off for the mode and forgets its stored credential. */
    public static void reset(boolean cardLogin) {
        PrefUtil.putString(key(cardLogin, "value"), "");
        PrefUtil.putBoolean(key(cardLogin, "enabled"), false);
    }
}
