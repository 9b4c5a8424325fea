package support;

import java.nio.charset.StandardCharsets;

import mobile.banking.entity.Entity;

/**
 * For its caller (DepositAliasActivity): an alias that the user gave one of his deposits and
 * that the deposit list has not taken over yet, kept as a record of the deposit store (common.DatabaseManager's
 * depositStore) and in common.DepositCache.pendingAliases, which the deposit list reads on its next load.
 */
public class PendingDeposit extends Entity {
    /** The deposit's number. */
    public String number;
    /** The alias the user gave it. */
    public String alias;

    @Override
    public byte[] getRecStoreData() {
        return ((number == null ? "" : number) + SEPARATOR + (alias == null ? "" : alias)).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void setData(byte[] recStoreData) {
        String text = new String(recStoreData, StandardCharsets.UTF_8);
        int at = text.indexOf(SEPARATOR);
        number = at < 0 ? text : text.substring(0, at);
        alias = at < 0 ? "" : text.substring(at + 1);
    }
}
