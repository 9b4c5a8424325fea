package support;

import java.util.Hashtable;

import common.DatabaseManager;
import common.DepositCache;
import common.RecordTable;
import mobile.banking.entity.Deposit;

/**
 * For its caller (DepositAliasActivity): keeps the aliases that the user gives his deposits
 * until the deposit list takes them over (common.DepositCache.pendingAliases, which DepositListViewModel applies on
 * its next load), as records of the deposit store.
 */
public final class DepositRegistry {
    private DepositRegistry() {
    }

    /** Keeps the alias: saved in the deposit store and pending for the deposit list. */
    public static void register(PendingDeposit pending) {
        DatabaseManager.getInstance().depositStore.save(pending);
        DepositCache.pendingAliases.put(pending.number, pending.alias == null ? "" : pending.alias);
    }

    /** Drops the alias: its record leaves the store and the deposit list no longer takes it over. */
    public static void unregister(PendingDeposit pending, RecordTable store) {
        store.delete(pending);
        DepositCache.pendingAliases.remove(pending.number);
    }

    /** The customer's deposits by number, as the deposit list shows them. */
    public static Hashtable<String, Deposit> pendingMap() {
        return DepositCache.getDeposits();
    }
}
