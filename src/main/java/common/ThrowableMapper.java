/*
 * Serves mapperFor from a ClassValue, so ThrowableMappers.create runs on a class's first lookup
 * and later calls reuse that result. The private constructor leaves INSTANCE as the only instance.
 */
package common;

final class ThrowableMapper extends ThrowableMapperCache {
    public static final ThrowableMapper INSTANCE = new ThrowableMapper();
    // Caches one mapper per exception class.
    private static final ClassValue<Object> CACHE = new ClassValue<Object>() {
        @Override
        public final Object computeValue(Class type) {
            return ThrowableMappers.create(type);
        }
    };

    private ThrowableMapper() {
    }

    @Override
    public final Transformer<Throwable, Throwable> mapperFor(Class<? extends Throwable> clazz) {
        return (Transformer) CACHE.get(clazz);
    }
}
