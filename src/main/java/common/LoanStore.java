package common;

/**
 * Written for the build from its caller (EntityOtherLoanListActivity): the saved loans of other people (common.Loan
 * records of the entity table): deleting one, and the suffix that the list's sync times are stored under (the
 * user's key, as the other notebook lists use it).
 */
public final class LoanStore {
    private LoanStore() {
    }

    public static void delete(Loan loan) {
        DatabaseManager.getInstance().entityTable.delete(loan);
    }

    public static String getSyncKeySuffix() {
        return state.AppState.getUserKey();
    }
}
