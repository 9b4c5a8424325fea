/*
 * Supplies ThreadProvider with a fixed Thread, given once at construction.
 */
package support;

public final class ThreadHolder extends ThreadProvider {
    private final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected final Thread getThread() {
        return this.thread;
    }
}
