/*
 * Runnable that, when run, calls onToggle(true) on the target given at construction.
 */
package app;

public final class ToggleRunnable implements Runnable {
    private ToggleTarget callback;

    @Override
    public final void run() {
        callback.onToggle(true);
    }

    public ToggleRunnable(ToggleTarget callback) {
        this.callback = callback;
    }
}
