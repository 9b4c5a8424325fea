package mobile.banking.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The login lock (for its caller, LoginActivity, which keeps transactionList in the
 * preferences across starts): when tryCountForLock login tries fall within tryIntervalSeconds,
 * login is locked for lockDurationSeconds from the last of them. Defaults are those of the
 * pre-login config (120 s lock, 5 tries in 60 s).
 */
public final class LoginLockManager {
    /** Times (ms) of the login tries, oldest first. */
    public static List<Long> transactionList = new ArrayList<>();
    public static int lockDurationSeconds = 120;
    public static int tryCountForLock = 5;
    public static int tryIntervalSeconds = 60;

    private LoginLockManager() {
    }

    /** The time of the try that started the lock, or null when the tries don't make one. */
    private static Long lockStart() {
        int count = transactionList.size();
        if (count < tryCountForLock || tryCountForLock <= 0) {
            return null;
        }
        long last = ((Number) transactionList.get(count - 1)).longValue();
        long first = ((Number) transactionList.get(count - tryCountForLock)).longValue();
        return last - first <= tryIntervalSeconds * 1000L ? last : null;
    }

    public static boolean isLocked(long now) {
        Long start = lockStart();
        return start != null && now < start + lockDurationSeconds * 1000L;
    }

    /**
     * Milliseconds left of the lock at now: -1 when there is no lock, -2 when it has run out.
     */
    public static long getRemainingTime(long now) {
        Long start = lockStart();
        if (start == null) {
            return -1;
        }
        long remaining = start + lockDurationSeconds * 1000L - now;
        return remaining > 0 ? remaining : -2;
    }

    /** Ends the lock: the tries that made it are forgotten. */
    public static void clearLock() {
        transactionList.clear();
    }
}
