/*
 * Read-only list over an enum's constants, indexed by ordinal so that contains and index lookups
 * take constant time instead of scanning. Serialization writes a proxy holding the array in place
 * of the list.
 */
package support;

import java.io.Serializable;

public final class EnumValueList<T extends Enum<T>> extends ReadOnlyListBase implements EnumValueCollection, Serializable {
    /**
     * Must hold the constants in ordinal order, as Enum.values() returns them, because every
     * lookup uses the ordinal as the index.
     */
    private final T[] values;

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        NullChecks.checkNotNull(element, "");
        T[] entries = this.values;
        int ordinal = element.ordinal();
        NullChecks.checkNotNull(entries, "");
        // A match needs the slot at the element's ordinal to hold that same constant: ordinal 2
        // with three entries checks values[2], and a constant of another enum with ordinal 2 fails
        // the identity check.
        return (ordinal >= 0 && ordinal <= ArrayIndices.lastIndex(entries) ? entries[ordinal] : null) == element;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        NullChecks.checkNotNull(element, "");
        int ordinal = element.ordinal();
        T[] entries = this.values;
        NullChecks.checkNotNull(entries, "");
        // An ordinal past the end, such as 5 in a three-entry array, gives null and therefore -1.
        return (ordinal >= 0 && ordinal <= ArrayIndices.lastIndex(entries) ? entries[ordinal] : null) == element
                ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        NullChecks.checkNotNull(element, "");
        // enum constants are unique, so the last index equals the first
        return indexOf((T) element);
    }

    public EnumValueList(T[] tArr) {
        NullChecks.checkNotNull(tArr, "");
        this.values = tArr;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final T get(int i) {
        // Throws for an index outside 0 until size before the array is read.
        ReadOnlyListBase.Companion.checkElementIndex(i, this.values.length);
        return this.values[i];
    }

    /**
     * Serialization writes the proxy instead of this list, so the list's own fields are never
     * written.
     */
    private final Object writeReplace() {
        return new EnumListSerializationProxy<>(this.values);
    }
}
