/*
 * Lock-free helpers for a request counter held in an AtomicLong, where Long.MAX_VALUE is treated
 * as unbounded.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

public final class NearestRangeKeyIndexMap$1$1 {
    /**
     * Rejects negative n, returns false for 0 and true for any positive count.
     */
    public static boolean onTransact(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was ".concat(String.valueOf(n)));
        } else if (n != 0) {
            return true;
        } else {
            return false;
        }
    }

    public static long read(AtomicLong requested, long n) {
        long current;
        long next;
        // Retries until no other thread changed the counter in between, and returns the value
        // before adding. Example: 5 plus 3 stores 8 and returns 5.
        do {
            current = requested.get();
            next = current + n;
            // on overflow the total is capped
            if (next < 0) {
                next = Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, next));
        return current;
    }

    public static long asBinder(AtomicLong requested, long n) {
        long current;
        long next;
        // Returns the new value: 10 minus 4 leaves 6, while 10 minus 12 throws. Long.MAX_VALUE
        // stays unchanged.
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            next = current - n;
            if (next < 0) {
                throw new IllegalStateException("More produced than requested: ".concat(String.valueOf(next)));
            }
        } while (!requested.compareAndSet(current, next));
        return next;
    }
}
