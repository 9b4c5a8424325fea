package common;

import java.util.Hashtable;

import mobile.banking.entity.Deposit;
import state.AppState;

/**
 * For its callers (DepositListViewModel, DepositTransactionActivity,
 * DepositInvoiceRequest, PayInstallmentTask, DepositTransferConfirmViewModel): the signed-in user's
 * deposits by number. The deposits themselves live in the session's one table,
 * state.AppState.deposits, so every screen of the phone sees the same entries (the watch's list keeps its own).
 */
public final class DepositCache {

    /** Aliases the user gave before the deposit list arrived, by deposit number; used once each. */
    public static Hashtable<String, String> pendingAliases = new Hashtable<>();

    /** When set, deposits are kept in memory only and not written to the record store. */
    private static volatile boolean persistenceDisabled;

    private DepositCache() {
    }

    public static Hashtable<String, Deposit> getDeposits() {
        return AppState.deposits;
    }

    public static void putDeposit(String number, Deposit deposit) {
        if (number != null && deposit != null) {
            AppState.deposits.put(number, deposit);
        }
    }

    /** Drops the entry kept under this number, so that the next reader fetches it afresh. */
    public static void invalidate(String number) {
        if (number != null) {
            AppState.deposits.remove(number);
        }
    }

    /** A copy of the table as it stands, for callers that look entries up while others write. */
    public static Hashtable<String, Deposit> snapshot() {
        return new Hashtable<>(AppState.deposits);
    }

    public static boolean isPersistenceDisabled() {
        return persistenceDisabled;
    }

    public static void setPersistenceDisabled(boolean disabled) {
        persistenceDisabled = disabled;
    }
}
