/*
 * Turns a lock-acquisition failure into a thrown LockException; map never returns normally.
 */
package o;

public final class LockTimeoutMapper implements LockAcquirer.ErrorMapper {

    @Override
    public final Object map(Object obj) {
        throw new LockException("Timed out while trying to acquire the lock.", (Throwable) obj);
    }
}
