/*
 * Provides the single default pool dispatcher, built from the PoolSettings values, which cannot be
 * closed and reports itself as Dispatchers.Default.
 */
package support;

public final class DefaultPoolDispatcher extends PoolDispatcher {
    public static final DefaultPoolDispatcher INSTANCE = new DefaultPoolDispatcher();

    private DefaultPoolDispatcher() {
        super(PoolSettings.corePoolSize, PoolSettings.maxPoolSize, PoolSettings.keepAliveNanos, PoolSettings.schedulerName);
    }

    @Override
    public final IoDispatcher limitedParallelism(int i) {
        // The argument is validated before comparing. At or above the core pool size the
        // dispatcher itself is returned.
        ParallelismChecks.check(i);
        // At or above the core pool size no limiting view is needed.
        return i >= PoolSettings.corePoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final void close() {
        // The shared instance must stay usable, so close always throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
