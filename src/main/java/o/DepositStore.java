package o;

import common.DatabaseManager;
import common.RecordTable;
import entity.Deposit2;

/**
 * For its caller (ShebaActivity, saving a Sheba destination when its box is
 * checked): stamp stores the entry in the saved-Sheba table; sync then takes the entry that it replaced
 * (null: none) out of the given table, as DepositDestActivity does for deposit destinations.
 */
public final class DepositStore {
    private DepositStore() {
    }

    public static void stamp(Deposit2 deposit) {
        DatabaseManager.getInstance().shebaTable.save(deposit);
    }

    public static void sync(Deposit2 replaced, RecordTable table) {
        if (replaced != null) {
            table.delete(replaced);
        }
    }
}
