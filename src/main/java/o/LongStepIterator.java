/*
 * Iterates longs from first to last by step. It stops only when a value equals last exactly, so
 * last must be reachable from first in whole steps.
 */
package o;

import java.util.NoSuchElementException;

public final class LongStepIterator extends LongValueIterator {
    private final long step;
    private final long last;
    private boolean hasNextValue;
    private long next;

    public LongStepIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        // A step of 0 takes the same branch as a negative step.
        if (step > 0) {
            if (first > last) {
                z = false;
            }
        } else if (first < last) {
            z = false;
        }
        this.hasNextValue = z;
        // When empty, next is set to last and hasNextValue to false, so the first nextLong()
        // throws.
        this.next = !z ? this.last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final long nextLong() {
        long value = this.next;
        // Example: first 1, last 5, step 2 yields 1, 3 and 5. Reaching 5 clears hasNextValue, and
        // the next call throws NoSuchElementException.
        if (value != this.last) {
            this.next = this.step + value;
        } else if (this.hasNextValue) {
            this.hasNextValue = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }
}
