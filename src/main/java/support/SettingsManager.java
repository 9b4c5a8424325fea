package support;

/** The settings the start screen reads before it opens the entry screen. */
public final class SettingsManager {
    public static SettingsManager instance;

    public final FeatureSetting cardSourceSetting = new FeatureSetting("card_source_enabled");
    public final FeatureSetting cardListSetting = new FeatureSetting("card_list");
    public final FeatureSetting depositListSetting = new FeatureSetting("deposit_list");
    public final FeatureSetting screenCaptureSetting = new FeatureSetting("screen_capture_disabled");
}
