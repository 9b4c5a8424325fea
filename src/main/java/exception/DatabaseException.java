package exception;

/**
 * Written for the build from its callers (core.AppSessionManager.insertLoan and the deposit store, o.SplitCodeHelper,
 * AddLoanActivity): a record of the app's local store could not be written or read.
 */
public class DatabaseException extends Exception {
    public DatabaseException() {
    }

    public DatabaseException(String message) {
        super(message);
    }
}
