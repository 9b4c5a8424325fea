package o;

import java.util.HashMap;
import java.util.Map;

/**
 * For its callers (o.BalanceRequest, mobile.banking.viewmodel.ApplicationViewModel): the
 * card balances that the transaction channel last answered, by card number (the real balance's text), and whether
 * the deposits' balances were loaded.
 */
public final class BalanceCache {
    public static final Map<String, String> cache = new HashMap<>();
    public static boolean balancesLoaded;

    private BalanceCache() {
    }
}
