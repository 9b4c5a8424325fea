/*
 * Backoff policy whose value starts at 5000 and grows by factor times itself on each backOff call;
 * it fails once more than limit calls have been made.
 */
package o;

public final class StepCounter implements BackoffPolicy {
    private int value = 5000;
    private int counter;
    private final int limit;
    private final float factor;

    public StepCounter() {
        this((byte) 0);
    }

    private StepCounter(byte b) {
        this.limit = 1;
        this.factor = 1.0f;
    }

    @Override
    public final int getCurrentValue() {
        return this.value;
    }

    @Override
    public final void backOff() throws BackoffLimitException {
        boolean withinLimit;
        this.counter++;
        // With factor 1.0 the value doubles: the first call gives 10000, and the second sets 20000
        // and then throws, since counter 2 exceeds limit 1.
        this.value = (int) (this.value + (((float) this.value) * this.factor));
        withinLimit = this.counter <= this.limit;
        if (!withinLimit) {
            throw new BackoffLimitException();
        }
    }
}
