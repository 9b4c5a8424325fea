/*
 * A single shared IndexedSource with no elements; iteration uses EmptyElementIterator.INSTANCE.
 */
package o;

import java.util.Iterator;

public final class EmptyIndexedSource implements IndexedSource {
    public static final EmptyIndexedSource INSTANCE = new EmptyIndexedSource();

    private EmptyIndexedSource() {
    }

    @Override
    public final Iterator iterator() {
        return (Iterator) EmptyElementIterator.INSTANCE;
    }

    @Override
    public final ElementSequence get(int i) {
        // Any index, even a negative one, returns this same empty instance without a bounds check.
        return (ElementSequence) INSTANCE;
    }
}
