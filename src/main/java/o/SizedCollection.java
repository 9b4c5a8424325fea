/*
 * Base collection whose size() hands off to the subclass's getSize, and which makes subclasses
 * implement add themselves instead of keeping AbstractCollection's throwing version.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, ItemCollectionMarker {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public abstract boolean add(E element);
}
