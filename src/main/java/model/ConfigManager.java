package model;

/**
 * Written for the build from its caller (TransactionActivity.fillRequest): the settings of a user profile
 * of the device, one for the main profile and one for the secondary profile, kept for the process.
 * idSuffix is appended to the identifier on the secondary profile; userNumber is the profile's user.
 */
public final class ConfigManager {
    private static final ConfigManager MAIN = new ConfigManager(0);
    private static final ConfigManager SECONDARY = new ConfigManager(1);

    public String idSuffix = "";
    public int userNumber;

    private ConfigManager(int userNumber) {
        this.userNumber = userNumber;
    }

    public static ConfigManager get(boolean secondaryProfile) {
        return secondaryProfile ? SECONDARY : MAIN;
    }
}
