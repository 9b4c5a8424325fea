package support;

/**
 * Sets up the settings the start screen reads (for its caller, StartActivity): makes the
 * SettingsManager and, when asked to reset, clears the stored card and deposit lists' settings.
 */
public final class ResourceInitializer {
    private ResourceInitializer() {
    }

    public static void init(boolean reset) {
        if (SettingsManager.instance == null) {
            SettingsManager.instance = new SettingsManager();
        }
        if (reset) {
            SettingsManager.instance.cardListSetting.clear();
            SettingsManager.instance.depositListSetting.clear();
        }
    }
}
