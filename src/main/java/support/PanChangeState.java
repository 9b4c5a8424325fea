package support;

/**
 * For its caller (LoanListActivity2): whether the loan list request was sent and its
 * answer is awaited (set once the send succeeded, cleared when the user asks for a fresh list).
 */
public final class PanChangeState {
    public static boolean pending;

    private PanChangeState() {
    }

    public static void reset() {
        pending = false;
    }
}
