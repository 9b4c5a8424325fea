package entity;

import mobile.banking.util.PrefUtil;

/**
 * For its callers (LoginActivity, CardPasswordActivity): the fingerprint-login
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
    /** The encrypted credential (Base64) as FingerprintFirstActivationActivity names it: set it on get(mode), then save(mode). */
    public String value;
    /** The settings that get() gave last, per mode (0 username login, 1 card login), for save(). */
    private static final FingerprintSettings[] lastRead = new FingerprintSettings[2];

    private FingerprintSettings(boolean cardLogin) {
        enabled = PrefUtil.getBoolean(key(cardLogin, "enabled"));
        loginEnabled = enabled;
        encryptedCredentials = PrefUtil.getString(key(cardLogin, "value"), "");
        encryptedPassword = encryptedCredentials;
        value = encryptedCredentials;
    }

    private static String key(boolean cardLogin, String name) {
        return "fingerprint_" + (cardLogin ? "card_" : "user_") + name;
    }

    /** The stored settings of the card-login mode (true) or the username-login mode (false). */
    public static FingerprintSettings get(boolean cardLogin) {
        FingerprintSettings settings = new FingerprintSettings(cardLogin);
        lastRead[cardLogin ? 1 : 0] = settings;
        return settings;
    }

    /** Stores the value set on the mode's settings from get() and switches fingerprint login of the mode on. */
    public static void save(boolean cardLogin) {
        FingerprintSettings settings = lastRead[cardLogin ? 1 : 0];
        if (settings == null || settings.value == null || settings.value.isEmpty()) {
            throw new IllegalStateException("No fingerprint credential to save for this login mode");
        }
        store(cardLogin, settings.value);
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

    /** Stores the mode's encrypted credential (Base64) and switches fingerprint login of the mode on. */
    public static void store(boolean cardLogin, String encryptedCredential) {
        PrefUtil.putString(key(cardLogin, "value"), encryptedCredential);
        PrefUtil.putBoolean(key(cardLogin, "enabled"), true);
    }

    /** The encrypted credential (Base64) as common.FingerprintHelper names it: set on forMode(mode), stored by resetFlags(mode). */
    public String encryptedData;

    /** The mode's settings for common.FingerprintHelper, which sets encryptedData and then calls resetFlags. */
    public static FingerprintSettings forMode(boolean cardLogin) {
        FingerprintSettings settings = get(cardLogin);
        settings.encryptedData = settings.value;
        return settings;
    }

    /** Stores the encryptedData set on forMode(mode): a credential switches the mode's fingerprint login on, an empty one off. */
    public static void resetFlags(boolean cardLogin) {
        FingerprintSettings settings = lastRead[cardLogin ? 1 : 0];
        if (settings == null || settings.encryptedData == null || settings.encryptedData.isEmpty()) {
            reset(cardLogin);
        } else {
            store(cardLogin, settings.encryptedData);
        }
    }

    /** Switches fingerprint login off for the mode and forgets its stored credential. */
    public static void reset(boolean cardLogin) {
        PrefUtil.putString(key(cardLogin, "value"), "");
        PrefUtil.putBoolean(key(cardLogin, "enabled"), false);
    }
}
