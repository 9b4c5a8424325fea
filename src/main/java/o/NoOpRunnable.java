/*
 * Runnable whose run method does nothing.
 */
package o;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
