package support;

/**
 * Supplies a thread.
 */
public abstract class ThreadProvider {
    protected abstract Thread getThread();
}
