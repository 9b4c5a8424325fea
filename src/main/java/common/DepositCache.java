package common;

import java.util.Hashtable;

import mobile.banking.entity.Deposit;
import mobile.banking.session.SessionData;

/**
 * Written for the build from its callers (DepositListViewModel, DepositTransactionActivity,
 * DepositInvoiceRequest, PayInstallmentTask, DepositTransferConfirmViewModel): the signed-in user's
 * deposits by number. The deposits themselves live in the session's one table,
 * mobile.banking.session.SessionData.allDeposits, so every screen sees the same entries.
 */
public final class DepositCache {

    /** Aliases the user gave before the deposit list arrived, by deposit number; used once each. */
    public static Hashtable<String, String> pendingAliases = new Hashtable<>();

    /** When set, deposits are kept in memory only and not written to the record store. */
    private static volatile boolean persistenceDisabled;

    private DepositCache() {
    }

    public static Hashtable<String, Deposit> getDeposits() {
        return SessionData.allDeposits;
    }

    public static void putDeposit(String number, Deposit deposit) {
        if (number != null && deposit != null) {
            SessionData.allDeposits.put(number, deposit);
        }
    }

    /** Drops the entry kept under this number, so that the next reader fetches it afresh. */
    public static void invalidate(String number) {
        if (number != null) {
            SessionData.allDeposits.remove(number);
        }
    }

    /** A copy of the table as it stands, for callers that look entries up while others write. */
    public static Hashtable<String, Deposit> snapshot() {
        return new Hashtable<>(SessionData.allDeposits);
    }

    public static boolean isPersistenceDisabled() {
        return persistenceDisabled;
    }

    public static void setPersistenceDisabled(boolean disabled) {
        persistenceDisabled = disabled;
    }
}
