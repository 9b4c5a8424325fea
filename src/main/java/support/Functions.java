/*
 * Wraps a value stream in a DistinctValueStream keyed by identity and compared by equality, unless
 * the source already has that form.
 */
package support;

public final class Functions {

    @SuppressWarnings("unchecked")
    private static final UnaryFunction<Object, Object> IDENTITY = (UnaryFunction)IdentityFunction.INSTANCE;

    @SuppressWarnings("unchecked")
    private static final BinaryFunction<Object, Object, Boolean> EQUALS = (BinaryFunction) EqualsFunction.INSTANCE;

    /**
     * A StateValueStream is returned as is; so is a DistinctValueStream whose key selector and
     * equivalence are the same shared singletons, checked with ==; any other source gets a new
     * wrapper.
     */
    @SuppressWarnings("unchecked")
    public static final <T> ValueStream<T> wrapIfNeeded(ValueStream<? extends T> source) {
        return (source instanceof StateValueStream)
                ? (ValueStream<T>) source
                : (source instanceof DistinctValueStream
                    && ((DistinctValueStream) source).keySelector == IDENTITY
                    && ((DistinctValueStream) source).areEquivalent == EQUALS)
                ? (ValueStream<T>) source
                : (ValueStream<T>) (ValueStream) new DistinctValueStream<>(source, IDENTITY, EQUALS);
    }
}
