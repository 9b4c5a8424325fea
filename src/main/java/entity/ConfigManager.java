package entity;

/**
 * For its callers (TransactionActivity.fillRequest, LoginActivity, o.DeviceDetailTask): the settings of
 * a user profile of the device, one for the main profile and one for the secondary profile, kept for the
 * process. idSuffix is appended to the identifier on the secondary profile; userNumber is the profile's
 * user; userCode, mobileNumber (10 digits) and whether it is confirmed, and the last user name that
 * logged in are the login screen's.
 */
public final class ConfigManager {
    private static final ConfigManager MAIN = new ConfigManager(0);
    private static final ConfigManager SECONDARY = new ConfigManager(1);

    public String idSuffix = "";
    public int userNumber;
    public String userCode = "";
    public String mobileNumber;
    /** The profile's mobile number as stored encrypted (CipherUtil hex-key text; MobileNumberUtil.getLastNumber and CardOtpWithMbsRunnable decrypt it with the session's key); o.LoginResponseHandler keeps the mobile verified in the mobile bank here, and in clear in mobileNumber. */
    public String encryptedMobileNumber;
    public boolean mobileNumberConfirmed;
    public String lastUsername = "";
    /** How the profile reaches the bank (ServicesActivity: 2 means the device details already went over the internet). */
    public int connectionMode;
    /** SHA-256 (hex) of the card-services password set on this profile at activation; null until then. */
    public String passwordHash;
    /** The profile's account number and national code (ServicesActivity's reactivation request sends them). */
    public String accountNumber;
    public String nationalCode;
    /** Whether the profile's user is a real person ("true"/"false" as the customer info service said; null until asked) and the user's identification number as stored (encoded with the session's key). */
    public String isRealUser;
    public String identificationNumber;
    /** The customer id that the bank gave the device for this profile once its details went over the internet (o.DeviceDetailTask). */
    public String deviceCustomerId;

    /** How the profile's transactions go (the settings' connection option: 0 by SMS, 1 over the internet, the default; TransactionActivity.getTransactionType). */
    public int smsMode;
    /** The card the customer registered for mobile-bank (MBS) OTP requests; null when none. */
    public String mbsCardNo;
    /** The calendar the profile's dates are shown in (1: Gregorian, else Persian; o.DateHelper). */
    public int calendarType;
    /** The card-services profile as CardPasswordFirstTimeActivity sets it up: the password's type and the login flag ("1"), the tries left and allowed, the store's key name and generated key (mobileNumber and nationalCode: what it was activated with), and the target. */
    public String passwordType;
    public String passwordFlag;
    public int retryCount;
    public int maxAttempts;
    public String defaultKey;
    public byte[] encryptedKey;
    public String targetValue;
    private boolean loaded;

    private ConfigManager(int userNumber) {
        this.userNumber = userNumber;
    }

    public static ConfigManager get(boolean secondaryProfile) {
        ConfigManager config = secondaryProfile ? SECONDARY : MAIN;
        // read once the app runs (plain-JVM callers have no preferences: the options stay 0)
        if (!config.loaded && mobile.banking.application.MobileApplication.getInstance() != null) {
            config.loaded = true;
            config.smsMode = mobile.banking.util.PrefUtil.getInt(config.key("sms_mode"), 1);
            config.calendarType = mobile.banking.util.PrefUtil.getInt(config.key("calendar_type"), 0);
            config.isRealUser = mobile.banking.util.PrefUtil.getString(config.key("is_real_user"), null);
            config.identificationNumber = mobile.banking.util.PrefUtil.getString(config.key("identification_number"), null);
            config.deviceCustomerId = mobile.banking.util.PrefUtil.getString(config.key("device_customer_id"), null);
        }
        return config;
    }

    private String key(String name) {
        return "profile_" + userNumber + "_" + name;
    }

    /** The settings screens' name of get (UserSettings.get/getInstance/load). */
    public static ConfigManager getInstance(boolean secondaryProfile) {
        return get(secondaryProfile);
    }

    public static ConfigManager load(boolean secondaryProfile) {
        return get(secondaryProfile);
    }

    /** Keeps the profile's options that the settings screens change (smsMode, calendarType) and the cached customer info (isRealUser, identificationNumber) in the app's preferences. */
    public static void save(boolean secondaryProfile) {
        ConfigManager config = get(secondaryProfile);
        if (mobile.banking.application.MobileApplication.getInstance() == null) {
            return; // no preferences outside the app: the options live for the process only
        }
        mobile.banking.util.PrefUtil.putInt(config.key("sms_mode"), config.smsMode);
        mobile.banking.util.PrefUtil.putInt(config.key("calendar_type"), config.calendarType);
        mobile.banking.util.PrefUtil.putString(config.key("is_real_user"), config.isRealUser);
        mobile.banking.util.PrefUtil.putString(config.key("identification_number"), config.identificationNumber);
        mobile.banking.util.PrefUtil.putString(config.key("device_customer_id"), config.deviceCustomerId);
    }

    /** The bill screens' name of get. */
    public static ConfigManager getConfig(boolean secondaryProfile) {
        return get(secondaryProfile);
    }

    /** Sets the card-services password of this profile (CardPasswordChangeActivity), kept as its SHA-256 (hex) that isValidPassword compares with. */
    public void setPassword(String password) {
        passwordHash = hash(password);
    }

    /** Whether the typed card-services password is the one set on this profile (false while none is set). */
    public boolean isValidPassword(String password) {
        if (passwordHash == null || password == null || password.isEmpty()) {
            return false;
        }
        String typed = hash(password);
        return typed != null && typed.equalsIgnoreCase(passwordHash);
    }

    /** The SHA-256 (hex) of the padded card password; null where the platform has no SHA-256. */
    private static String hash(String password) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(padded(password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * The card password as the profile keeps it: padded to 24 characters as CardPasswordActivity.padPassword pads it.
     * The change screen stores and checks it padded, the first-time and login screens pass it as typed; padding again
     * leaves a padded one as it is.
     */
    private static String padded(String password) {
        return password.length() < 24 ? password + "123456789012345678901234".substring(0, 24 - password.length()) : password;
    }
}
