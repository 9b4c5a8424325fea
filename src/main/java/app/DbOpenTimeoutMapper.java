/*
 * A mapper that never returns a value: it rethrows its Throwable argument as the cause of a
 * DatabaseOpenException reporting a db open timeout.
 */
package app;

public final class DbOpenTimeoutMapper implements TaskChain.Mapper {
    @Override
    public final Object map(Object th) {
        Throwable th2 = (Throwable) th;
        throw new DatabaseOpenException("Timed out while trying to open db.", th2);
    }
}
