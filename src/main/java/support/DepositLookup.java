package support;

import common.DatabaseManager;
import mobile.banking.entity.Entity;

/** For its caller (DepositAliasActivity): finds the pending alias of a deposit. */
public final class DepositLookup {
    private DepositLookup() {
    }

    /** The pending alias record of the deposit with this number in the deposit store; null when it has none. */
    public static PendingDeposit findByNumber(String number) {
        Entity[] records = DatabaseManager.getInstance().depositStore.loadAll(PendingDeposit.class, null);
        if (records != null) {
            for (Entity record : records) {
                if (record instanceof PendingDeposit && number != null && number.equals(((PendingDeposit) record).number)) {
                    return (PendingDeposit) record;
                }
            }
        }
        return null;
    }
}
