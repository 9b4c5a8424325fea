/*
 * Lazy sequence that maps each element of a source sequence only while it is iterated. Each call
 * to iterator opens a fresh iterator on the source and wraps it, so nothing is computed or cached
 * up front and the mapper runs again on every pass. The static accessors let the local iterator
 * class reach the private fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MappedIterable<T, R> implements LazySequence<R> {
    private final LazySequence<T> source;
    private final MapFunction<T, R> mapper;

    public static final LazySequence getSource(MappedIterable mappedIterable) {
        return mappedIterable.source;
    }

    public static final MapFunction getMapper(MappedIterable mappedIterable) {
        return mappedIterable.mapper;
    }

    public MappedIterable(LazySequence<? extends T> source, MapFunction<? super T, ? extends R> mapper) {
        // Both arguments are rejected when null here, at construction, rather than later during
        // iteration.
        Intrinsics.checkNotNull(source, "");
        Intrinsics.checkNotNull(mapper, "");
        this.source = (LazySequence<T>) source;
        this.mapper = (MapFunction<T, R>) mapper;
    }

    @Override
    public final Iterator<R> iterator() {
        final class MappingIterator implements Iterator<R>, ReadOnlyMarker {
            private final Iterator<T> delegate;
            private MappedIterable<T, R> owner;

            @Override // java.util.Iterator
            public final void remove() {
                // Removal is always refused, since the iterator is a read-only view over mapped
                // values.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            MappingIterator(MappedIterable<T, R> mappedIterable) {
                this.owner = mappedIterable;
                this.delegate = MappedIterable.getSource(mappedIterable).iterator();
            }

            @Override // java.util.Iterator
            public final boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override // java.util.Iterator
            public final R next() {
                // Each call pulls one source element and maps it; an exhausted source throws from
                // delegate.next.
                return (R) MappedIterable.getMapper(this.owner).invoke(this.delegate.next());
            }
        }
        return new MappingIterator(this);
    }
}
