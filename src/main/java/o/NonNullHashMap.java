/*
 * Separate-chaining hash map that rejects null keys and values, with put, get and a toString that
 * lists the values. Keys are bucketed by their non-negative hash, using a bit mask when the table
 * length is a power of two and a modulo otherwise, and put grows the table once it is more than 75
 * percent full.
 */
package o;

/** Chained hash map that rejects null keys and values. */
public final class NonNullHashMap<K, V> {
    /**
     * Chooses the bucket formula; it must match the table length, since the mask only works for
     * power-of-two lengths.
     */
    final boolean isPowerOfTwo;
    Entry<K, V>[] table;
    private final int loadFactor;
    int size;

    static final class Entry<K, V> {
        public final int hash;
        public final K key;
        public Entry<K, V> next;
        public V value;

        public Entry(int i, K k, V v) {
            this.hash = i;
            this.key = k;
            this.value = v;
        }
    }

    public NonNullHashMap() {
        boolean z;
        // Doubles i until it reaches 21; the result 32 differs from 21, so isPowerOfTwo ends false
        // and buckets use modulo.
        int i = 1;
        while (true) {
            if (21 <= i) {
                break;
            }
            i <<= 1;
        }
        if (i == 21) {
            z = true;
        } else {
            z = false;
        }
        this.isPowerOfTwo = z;
        this.table = new Entry[21];
        this.loadFactor = 75;
    }

    public final V put(K k, V v) {
        int newCapacity;
        if (k == null || v == null) {
            throw new IllegalArgumentException("HashMap cannot accept null key [" + k + "] or value [" + v + "].");
        }
        // Checked before the key lookup, so even a put that replaces a value can grow the table.
        // With 21 slots, 1600 / 21 = 76 > 75, so the put made when size is 16 grows it to 41.
        if ((this.size * 100) / this.table.length > this.loadFactor) {
            if (this.isPowerOfTwo) {
                newCapacity = this.table.length << 1;
            } else {
                // Doubling minus one keeps an odd length for the modulo path, e.g. 21 becomes 41.
                newCapacity = (this.table.length << 1) - 1;
            }
            Entry[] entryArr = new Entry[newCapacity];
            for (int i = 0; i < this.table.length; i++) {
                Entry next;
                for (Entry entry = this.table[i]; entry != null; entry = next) {
                    // Each entry is moved to the tail of its new bucket chain, reusing the stored
                    // hash so keys are not rehashed.
                    Entry<K, V> entry2 = entryArr[this.isPowerOfTwo ? (entry.hash & Integer.MAX_VALUE) & (newCapacity - 1) : (entry.hash & Integer.MAX_VALUE) % newCapacity];
                    if (entry2 == null) {
                        entryArr[this.isPowerOfTwo ? (entry.hash & Integer.MAX_VALUE) & (newCapacity - 1) : (entry.hash & Integer.MAX_VALUE) % newCapacity] = entry;
                    } else {
                        while (entry2.next != null) {
                            entry2 = entry2.next;
                        }
                        entry2.next = entry;
                    }
                    next = entry.next;
                    entry.next = null;
                }
            }
            this.table = entryArr;
        }
        int hashCode = k.hashCode();
        // Masking with Integer.MAX_VALUE clears the sign bit so the index is never negative; for
        // example hash 44 with 21 slots goes to bucket 44 % 21 = 2.
        int hashCode2 = this.isPowerOfTwo ? (hashCode & Integer.MAX_VALUE) & (this.table.length - 1) : (hashCode & Integer.MAX_VALUE) % this.table.length;
        Entry<K, V> entry3 = this.table[hashCode2];
        if (entry3 == null) {
            this.table[hashCode2] = new Entry<>(hashCode, k, v);
            this.size++;
            return null;
        }
        while (!entry3.key.equals(k)) {
            if (entry3.next == null) {
                entry3.next = new Entry<>(hashCode, k, v);
                this.size++;
                return null;
            }
            entry3 = entry3.next;
        }
        // Existing key: the value is replaced, size is unchanged and the old value is returned.
        V v3 = entry3.value;
        entry3.value = v;
        return v3;
    }

    public final V get(K k) {
        int hashCode;
        if (k != null) {
            if (this.isPowerOfTwo) {
                hashCode = (k.hashCode() & Integer.MAX_VALUE) & (this.table.length - 1);
            } else {
                hashCode = (k.hashCode() & Integer.MAX_VALUE) % this.table.length;
            }
            Entry<K, V> entry = this.table[hashCode];
            if (entry == null) {
                return null;
            }
            while (!entry.key.equals(k)) {
                entry = entry.next;
                if (entry == null) {
                    return null;
                }
            }
            return entry.value;
        }
        // A null key is rejected here, as in put; an absent key gives null.
        throw new IllegalArgumentException();
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer(this.size * 23);
        stringBuffer.append(super.toString());
        stringBuffer.append("{\n");
        // Values are gathered in bucket order, so the output order follows the table, not
        // insertion.
        Object[] objArr = new Object[this.size];
        int i = 0;
        int i2 = 0;
        while (i < this.table.length) {
            Entry<K, V> entry = this.table[i];
            while (entry != null) {
                objArr[i2] = entry.value;
                i2++;
                entry = entry.next;
            }
            i++;
        }
        for (int i3 = 0; i3 < this.size; i3++) {
            stringBuffer.append(objArr[i3]);
            stringBuffer.append('\n');
        }
        stringBuffer.append('}');
        return stringBuffer.toString();
    }

    private NonNullHashMap(byte b) {
        boolean z;
        int i = 1;
        while (true) {
            if (21 <= i) {
                break;
            }
            i <<= 1;
        }
        if (i == 21) {
            z = true;
        } else {
            z = false;
        }
        this.isPowerOfTwo = z;
        this.table = new Entry[21];
        this.loadFactor = 75;
    }
}
