/*
 * Presents the entries of an IndexedMap as a live set. Size, emptiness, lookup, containsAll, clear
 * and iteration all delegate to the backing map, so changes through either side show in the other.
 * Adding is never supported. The removeAll, retainAll and removeEntry methods throw
 * UnsupportedOperationException while the map's readOnly flag is set, and otherwise remove from
 * the map itself.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView<K, V> extends EntrySetBase {

    private final IndexedMap<K, V> map;

    public EntrySetView(IndexedMap<K, V> map) {
        this.map = map;
    }

    @Override
    public boolean containsEntry(Map.Entry entry) {
        return map.containsEntry(entry);
    }

    @Override
    public int getSize() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Each call creates a fresh iterator bound to the backing map rather than to a snapshot.
        return new IndexedMap.EntriesIterator<>(map);
    }

    @Override
    public boolean containsAll(Collection elements) {
        return map.containsAllEntries(elements);
    }

    @Override
    public boolean removeAll(Collection elements) {
        // The readOnly check runs before any element is examined, so a read-only map rejects the
        // call even when nothing would be removed.
        if (map.readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        if (map.readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.retainAll(elements);
    }

    @Override
    public boolean add(Object element) {
        // Entries cannot be added through this view.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeEntry(Map.Entry entry) {
        if (map.readOnly) {
            throw new UnsupportedOperationException();
        }
        int index = map.keyIndex((K) entry.getKey());
        // A negative index means the key is absent, so nothing is removed.
        if (index < 0) {
            return false;
        }
        V[] values = map.valueArray;
        // Example: with key "a" mapped to 1, removing the entry ("a", 2) finds the index but
        // returns false because the values differ.
        Intrinsics.checkNotNullExpressionValue(values, "values");
        // Only remove when the stored value matches the entry's value.
        if (!Intrinsics.areEqual(values[index], entry.getValue())) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

}
