/*
 * Lazily filters an ItemSequence: nothing is tested when the wrapper is built. Each iterator pulls
 * items from its own source iterator and passes them to the predicate until one returns true. The
 * iterator holds at most one pending match in nextItem, and nextState records whether that match
 * is not yet computed, exhausted or ready. The two static getters let the nested iterator reach
 * the private fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterable<T> implements ItemSequence<T> {

    private final ItemSequence<T> source;

    private final UnaryFunction<T, Boolean> predicate;

    public FilteringIterable(ItemSequence<? extends T> sequence, UnaryFunction<? super T, Boolean> predicate) {
        Intrinsics.checkNotNull(sequence, "");
        Intrinsics.checkNotNull(predicate, "");
        // The casts only narrow the wildcard types for storage, because the source only produces
        // values and the predicate only consumes them.
        this.source = (ItemSequence<T>) sequence;
        this.predicate = (UnaryFunction<T, Boolean>) predicate;
    }

    public static final ItemSequence getSource(FilteringIterable filteringIterable) {
        return filteringIterable.source;
    }

    public static final UnaryFunction getPredicate(FilteringIterable filteringIterable) {
        return filteringIterable.predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteringIterator<T>(this);
    }

    static final class FilteringIterator<T> implements Iterator<T>, IteratorMarker {

        // -1: next item not computed yet, 0: no more items, 1: nextItem holds the next match
        private int nextState;
        private T nextItem;
        private final Iterator<T> iterator;
        private FilteringIterable<T> sequence;

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        /**
         * Each call to iterator opens a fresh source iterator, so iterating twice runs the
         * predicate over the source again.
         */
        FilteringIterator(FilteringIterable<T> filteringIterable) {
            this.sequence = filteringIterable;
            this.iterator = FilteringIterable.getSource(filteringIterable).iterator();
            this.nextState = -1;
        }

        private final void calcNext() {
            while (this.iterator.hasNext()) {
                T next = this.iterator.next();
                if (((Boolean) FilteringIterable.getPredicate(this.sequence).invoke(next)).booleanValue()) {
                    this.nextState = 1;
                    this.nextItem = next;
                    return;
                }
            }
            this.nextState = 0;
        }

        @Override
        public final boolean hasNext() {
            // Repeated hasNext calls do not advance the source, because calcNext runs only while
            // the state is -1.
            if (this.nextState == -1) {
                calcNext();
            }
            return this.nextState == 1;
        }

        @Override
        public final T next() {
            if (this.nextState == -1) {
                calcNext();
            }
            if (this.nextState != 0) {
                T t = this.nextItem;
                // Clearing the item and resetting the state to -1 makes the next call look ahead
                // again. For source 1, 2, 3, 4 with an even test, the first hasNext consumes 1 and
                // 2; after next returns 2, the following hasNext consumes 3 and 4.
                this.nextItem = null;
                this.nextState = -1;
                return t;
            }
            throw new NoSuchElementException();
        }
    }
}
