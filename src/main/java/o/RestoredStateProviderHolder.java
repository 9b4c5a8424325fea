/*
 * Holds one process-wide RestoredStateProvider, created on first request and published with
 * compare-and-set.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class RestoredStateProviderHolder
{
    private static final RestoredStateProviderHolder INSTANCE;
    private final AtomicReference<RestoredStateProvider> provider;
    
    public static RestoredStateProviderHolder getInstance() {
        return RestoredStateProviderHolder.INSTANCE;
    }
    
    RestoredStateProviderHolder() {
        this.provider = new AtomicReference<RestoredStateProvider>();
    }
    
    public final RestoredStateProvider getProvider() {
        if (this.provider.get() == null) {
            final AtomicReference<RestoredStateProvider> provider = this.provider;
            final RestoredStateProvider created = RestoredStateProvider.create();
            // Threads racing here may each call create, but only the first compareAndSet stores
            // its instance; every caller returns that stored one and the other instances are
            // discarded.
            while (!provider.compareAndSet(null, created) && provider.get() == null) {
            }
        }
        return this.provider.get();
    }
    
    static {
        INSTANCE = new RestoredStateProviderHolder();
    }
}
