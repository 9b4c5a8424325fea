/*
 * Lazily yields the elements of a source sequence whose predicate result equals the expected flag;
 * the constructor fixes that flag to false, so the elements the predicate rejects are the ones
 * returned. Each call to iterator starts a fresh pass over the source, and the static accessors
 * let the local iterator class read the owner's fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterable<T> implements ElementSequence<T>
{
    private final ElementSequence<T> source;
    private final boolean expected;
    private final UnaryFunction<T, Boolean> predicate;
    
    public FilteredIterable(final ElementSequence<? extends T> source, final UnaryFunction<? super T, Boolean> predicate) {
        super();
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(predicate, "");
        this.source = (ElementSequence<T>)source;
        this.expected = false;
        this.predicate = (UnaryFunction<T, Boolean>)predicate;
    }
    
    public static final ElementSequence getSource(final FilteredIterable filteredIterable) {
        return filteredIterable.source;
    }
    
    public static final UnaryFunction getPredicate(final FilteredIterable filteredIterable) {
        return filteredIterable.predicate;
    }
    
    public static final boolean getExpected(final FilteredIterable filteredIterable) {
        return filteredIterable.expected;
    }
    
    @Override
    public final Iterator<T> iterator() {
        final class FilteringIterator implements Iterator<T>, ReadOnlyIteratorMarker
        {
            private T nextItem;
            private FilteredIterable<T> owner;
            private final Iterator<T> sourceIterator;
            // -1: not yet computed, 0: exhausted, 1: nextItem holds a match
            private int state;
            
            FilteringIterator(final FilteredIterable<T> owner) {
                this.owner = owner;
                this.sourceIterator = FilteredIterable.getSource(owner).iterator();
                this.state = -1;
            }
            
            /**
             * Pulls from the source until a match is found, caching it with state 1, or sets state
             * 0 once the source runs out; the predicate runs once per source element.
             */
            private final void advance() {
                while (this.sourceIterator.hasNext()) {
                    final T next = this.sourceIterator.next();
                    if (((Boolean)FilteredIterable.getPredicate(this.owner).invoke(next)).booleanValue() == FilteredIterable.getExpected(this.owner)) {
                        this.nextItem = next;
                        this.state = 1;
                        return;
                    }
                }
                this.state = 0;
            }
            
            @Override
            public final T next() {
                if (this.state == -1) {
                    this.advance();
                }
                // An exhausted source throws NoSuchElementException, as the Iterator contract
                // requires.
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                // Clearing the cached item and resetting state to -1 makes the next hasNext or
                // next search again, while repeated hasNext calls without next reuse the cached
                // match and never skip an element.
                final T nextItem = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return nextItem;
            }
            
            @Override
            public final boolean hasNext() {
                if (this.state == -1) {
                    this.advance();
                }
                return this.state == 1;
            }
            
            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteringIterator(this);
    }
}
