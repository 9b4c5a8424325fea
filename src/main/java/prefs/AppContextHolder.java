package prefs;

/**
 * For its caller (DepositFilterActivity): the preference keys of the deposit
 * filter: the kinds and the deposits left unchecked, the filter's mode (1 by kind, 2 by deposit) and
 * whether balances are shown.
 */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static String kindPrefKey() {
        return "deposit_filter_kinds";
    }

    public static String depositPrefKey() {
        return "deposit_filter_deposits";
    }

    public static String filterTypePrefKey() {
        return "deposit_filter_type";
    }

    public static String balancePrefKey() {
        return "deposit_filter_show_balance";
    }
}
