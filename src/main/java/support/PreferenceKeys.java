package support;

/**
 * For its callers (DepositListViewModel writes it when a deposit has an
 * active satchel, SettingListActivity reads it): names of keys in the app's shared preferences.
 */
public final class PreferenceKeys {
    private static final String SATCHEL_KEY = "satchel_active";

    private PreferenceKeys() {
    }

    public static String getSatchelKey() {
        return SATCHEL_KEY;
    }

    /** The flag set once the saved source cards were cleared (o.SourceCardRepository; AppSessionManager.isPrefFlagEnabled reads it). */
    public static String flagKey() {
        return "source_cards_cleared";
    }
}
