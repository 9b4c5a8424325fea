/*
 * Names its record store from the prefix, BALANCE and the session store suffix.
 */
package o;

public final class BalanceRecord extends NamedRecordStore {
    public BalanceRecord() {
        setName(getPrefix() + "BALANCE" + SessionState.storeSuffix);
    }
}
