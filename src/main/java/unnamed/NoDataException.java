package unnamed;

/**
 * For its caller (DepositListActivity.loadDeposits, which throws it when the session holds no
 * deposit and catches it itself): a list's source has no entry.
 */
public class NoDataException extends Exception {
    public NoDataException() {
    }
}
