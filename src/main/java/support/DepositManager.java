package support;

import common.RecordTable;
import entity.Deposit2;
import mobile.banking.util.ConstantsUtil;
import state.AppState;

/**
 * For its callers (EntityDestinationDepositListActivity): the saved destination
 * deposits' bookkeeping: deleting one from its store (its number is kept for the next sync, which tells the
 * server), the user key that the sync's preference keys end with, and the transfer the list opens for a
 * deposit ("1": through the card transfer screen; otherwise the deposit transfer).
 */
public final class DepositManager {
    /** "1" opens the card transfer screen for a saved deposit; null or anything else the deposit transfer. */
    public static String transferMode;

    private DepositManager() {
    }

    public static void delete(Deposit2 deposit, RecordTable store) {
        store.delete(deposit);
        ConstantsUtil.removeDepositNumber(deposit.number);
    }

    public static String getUserKey() {
        String key = AppState.getUserKey();
        return key != null ? key : "";
    }
}
