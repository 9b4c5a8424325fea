/*
 * Shares one SingletonProvider through a single factory: factory() returns the shared FactoryImpl,
 * and its provide() returns INSTANCE every time. The unchecked casts hold at run time because
 * erasure leaves one type for every R.
 */
package o;

public final class SingletonProvider<R> implements Producer<R> {
    static final SingletonProvider<?> INSTANCE = new SingletonProvider<>();
    private static final ProviderFactory<?> FACTORY = new FactoryImpl<>();

    public static <R> ProviderFactory<R> factory() {
        return (ProviderFactory<R>) FACTORY;
    }

    public static final class FactoryImpl<R> implements ProviderFactory<R> {
        @Override
        public final Producer<R> provide() {
            return (Producer<R>) SingletonProvider.INSTANCE;
        }
    }
}
