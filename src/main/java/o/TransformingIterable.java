/*
 * Lazy sequence whose first value comes from the supplier and whose each later value is the
 * transform applied to the previous one, ending at the first null. Each iterator call starts over
 * from the supplier. Values are computed only when hasNext or next needs one. For example,
 * supplier 1 with a transform that returns x + 1 below 3 and null otherwise yields 1, 2, 3.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TransformingIterable<T> implements ItemSequence<T> {
    private final Producer<T> supplier;
    private final Mapper<T, T> transform;

    /**
     * Accessor the nested iterator uses to reach the supplier.
     */
    public static final Producer supplierOf(TransformingIterable transformingIterable) {
        return transformingIterable.supplier;
    }

    public static final Mapper transformOf(TransformingIterable transformingIterable) {
        return transformingIterable.transform;
    }

    @Override
    public final Iterator<T> iterator() {
        return new TransformingIterator<>(this);
    }

    public static final class TransformingIterator<T> implements Iterator<T>, MappedMarker {
        private T nextItem;
        private TransformingIterable<T> iterable;
        // -2: not started, -1: next value needed, 0: no more values, 1: value ready
        private int state;

        private final void computeNext() {
            T t;
            // Only the first computation calls the supplier. Later ones apply the transform to the
            // previous value, which is non-null because state -1 is set only after a value was
            // returned.
            if (this.state == -2) {
                t = (T) TransformingIterable.supplierOf(this.iterable).invoke();
            } else {
                Mapper transform = TransformingIterable.transformOf(this.iterable);
                T current = this.nextItem;
                Intrinsics.checkNotNull(current);
                t = (T) transform.invoke(current);
            }
            this.nextItem = t;
            // A null result moves to state 0, which is final because values are computed only
            // while state is below 0.
            this.state = t == null ? 0 : 1;
        }

        TransformingIterator(TransformingIterable<T> transformingIterable) {
            this.iterable = transformingIterable;
            this.state = -2;
        }

        @Override // java.util.Iterator
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            // Repeated hasNext calls do not advance, since state stays 1 until next consumes the
            // value.
            if (this.state < 0) {
                computeNext();
            }
            return this.state == 1;
        }

        @Override // java.util.Iterator
        public final T next() {
            if (this.state < 0) {
                computeNext();
            }
            if (this.state != 0) {
                T t = this.nextItem;
                Intrinsics.checkNotNull(t);
                // The returned value stays in nextItem as the input for the next transform call.
                this.state = -1;
                return t;
            }
            throw new NoSuchElementException();
        }
    }

    /**
     * The unchecked casts to exact types hold because the supplier only produces T and the
     * transform only consumes T and produces T.
     */
    public TransformingIterable(Producer<? extends T> supplier, Mapper<? super T, ? extends T> transform) {
        Intrinsics.checkNotNullParameter(supplier, "");
        Intrinsics.checkNotNullParameter(transform, "");
        this.supplier = (Producer<T>) supplier;
        this.transform = (Mapper<T, T>) transform;
    }
}
