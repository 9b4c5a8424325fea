package o;

import java.util.Hashtable;

/**
 * For its caller (o.DepositNavigationTask): the deposit numbers that the bank named for
 * cards, under the key of the request that asked (a card number); kept for the process.
 */
public final class DepositNumberCache {
    public static Hashtable numbers;

    private DepositNumberCache() {
    }
}
