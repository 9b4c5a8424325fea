/*
 * Presents the values of a ValueMap as a Collection backed by that map. Size, emptiness,
 * membership and iteration read the map, while clear, remove, removeAll and retainAll change it.
 * Adding throws. Every removal method except clear throws UnsupportedOperationException when the
 * map's immutable flag is set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public final class ValueCollection<V> extends BaseCollection<V> implements Collection<V> {
    private final ValueMap<?, V> map;

    public ValueCollection(ValueMap<?, V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        this.map = map;
    }

    public final int getSize() {
        return this.map.size();
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    public final boolean add(V element) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection<? extends V> elements) {
        Intrinsics.checkNotNullParameter(elements, "");
        // The null check runs before the throw, so a null argument fails that check first.
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.map.clear();
    }

    public final Iterator<V> iterator() {
        ValueMap values = this.map;
        return (Iterator) (new ValueMap.ValueIterator(values));
    }

    public final boolean remove(Object element) {
        ValueMap values = this.map;
        if (values.immutable) {
            throw new UnsupportedOperationException();
        } else {
            // indexOf locates a slot holding a value equal to element, and a negative index means
            // no match, so nothing changes; only that one slot is removed even when other entries
            // hold an equal value.
            int index = values.indexOf(element);
            if (index < 0) {
                return false;
            } else {
                values.removeAt(index);
                return true;
            }
        }
    }

    public final boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "");
        if (this.map.immutable) {
            throw new UnsupportedOperationException();
        } else {
            // The immutable check comes first, so an immutable map rejects the call even when
            // elements is empty.
            return super.removeAll(elements);
        }
    }

    public final boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "");
        if (this.map.immutable) {
            throw new UnsupportedOperationException();
        } else {
            return super.retainAll(elements);
        }
    }
}
