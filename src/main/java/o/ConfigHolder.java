package o;

/**
 * Keeps the one name/value configuration entry that the Sayad screens read (its value is a
 * boolean text); a new, empty entry is made on first use or when a fresh one is asked for.
 */
public final class ConfigHolder {

    private static ConfigBase config;

    private ConfigHolder() {
    }

    public static synchronized ConfigBase getConfig(boolean fresh) {
        if (config == null || fresh) {
            config = new ConfigBase();
        }
        return config;
    }
}
