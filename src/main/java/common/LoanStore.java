package common;

/**
 * For its callers (EntityOtherLoanListActivity, AddLoanActivity): the saved loans of other people (common.Loan
 * records of the entity table): storing and deleting one, and the suffix that the list's sync times are stored under (the
 * user's key, as the other notebook lists use it).
 */
public final class LoanStore {
    private LoanStore() {
    }

    /** Stores a new loan or the changes of a saved one (AddLoanActivity). */
    public static void save(Loan loan) throws exception.DatabaseException {
        DatabaseManager.getInstance().entityTable.save(loan);
    }

    public static void delete(Loan loan) {
        DatabaseManager.getInstance().entityTable.delete(loan);
    }

    public static String getSyncKeySuffix() {
        return state.AppState.getUserKey();
    }
}
