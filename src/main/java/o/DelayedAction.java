/*
 * Pairs a Runnable with a delay, both supplied by subclasses.
 */
package o;

public abstract class DelayedAction {
    public abstract Runnable getAction();

    public abstract long getDelay();
}
