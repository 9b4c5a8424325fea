/*
 * Builds an ExecutorBundle on each get call. It asks four providers for an executor, a config, a
 * store and a handler, and passes the values to the bundle's constructor.
 */
package common;

import java.util.concurrent.Executor;

public final class ExecutorBundleProvider implements ObjectFactory<ExecutorBundle> {
    private final ValueProvider<Executor> executorProvider;
    private final ValueProvider<BundleHandler> handlerProvider;
    private final ValueProvider<BundleConfig> configProvider;
    private final ValueProvider<BundleStore> storeProvider;

    public ExecutorBundleProvider(ValueProvider<Executor> executorProvider, ValueProvider<BundleConfig> configProvider, ValueProvider<BundleStore> storeProvider, ValueProvider<BundleHandler> handlerProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final ExecutorBundle get() {
        // Each call gets a new value from every provider, in executor, config, store, handler
        // order, and creates a new bundle. The provider fields are declared in a different order.
        return new ExecutorBundle(this.executorProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.handlerProvider.get());
    }
}
