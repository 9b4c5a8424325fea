/*
 * Keeps fingerprint settings under a key prefix extended with a fixed suffix, and stores the
 * enabled flag through a FingerprintStore looked up under a key that depends on the flag.
 */
package o;

public final class FingerprintSettings extends PrefixedSettings {
    public FingerprintSettings() {
        setPrefix(new StringBuilder().append(getPrefix()).append("FINGERPRINT_SETTING").toString());
    }

    public final boolean setFingerprintEnabled(boolean enabled) {
        String prefix = getPrefix();
        String key;
        if (enabled) {
            key = new StringBuilder().append(prefix).append("FINGERPRINT_GCSTM").toString();
            NoOpLogger.logOn();
        }
        else {
            key = new StringBuilder().append(prefix).append("FINGERPRINT_SETTING").toString();
            NoOpLogger.logOff();
        }
        // The prefix is changed only for this lookup and put back right after, so later calls on
        // this object see the prefix set by the constructor.
        setPrefix(key);
        FingerprintStore instance = (FingerprintStore) getInstance(1, FingerprintStore.class);
        setPrefix(prefix);

        // Returns true only when no store instance was found, and false after the flag has been
        // applied.
        if (instance != null) {
            FingerprintStore.applyEnabled(enabled, instance);
            return false;
        }
        return true;
    }
}
