package exception;

/**
 * For its callers (core.AppSessionManager.insertLoan and the deposit store, o.SplitCodeHelper,
 * AddLoanActivity): a record of the app's local store could not be written or read.
 * Unchecked: its callers catch it where nothing declares it (AppSessionManager.insertDeposit/insertSheba).
 */
public class DatabaseException extends RuntimeException {
    public DatabaseException() {
    }

    public DatabaseException(String message) {
        super(message);
    }
}
