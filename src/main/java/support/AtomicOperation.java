package support;

/**
 * A PendingOperation decided once: perform prepares it on the affected node and completes it with
 * the outcome (null for success, else the failure).
 */
public abstract class AtomicOperation extends PendingOperation {
    public abstract Object prepare(Object affected);

    public abstract void complete(Object affected, Object failure);

    @Override
    public final Object perform(Object affected) {
        Object failure = prepare(affected);
        complete(affected, failure);
        return failure;
    }
}
