package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size restricted cache.
 * <p>
 * The cache keeps the total size of all the items stored in it within a limit
 * by evicting the least recently used ones.
 *
 * @param <K> the key.
 * @param <V> the value.
 */
public class SizeBoundedCache<K, V> {
	private long size;
	/**
	 * Access order (third argument true) puts the least recently used entry first; get counts as a
	 * use. trimToSize evicts from the front.
	 */
	private final Map<K, Entry<V>> map = new LinkedHashMap<>(100, 0.75f, true);
	private final long maxLimit;
	/**
	 * Starts equal to maxLimit, and nothing in this class changes it.
	 */
	private long limit;

	public SizeBoundedCache(long size) {
        this.maxLimit = size;
        this.limit = this.maxLimit;
    }

	public final long getLimit() { synchronized (this) { return limit; }}

	/**
	 * Retrieves the value for {@code key}.
	 *
	 * @param key the key.
	 * @return the requested value or null if one couldn't be found.
	 */
	public final V get(K key) {
		synchronized (this) {
			Entry<V> rc = map.get(key);
			return rc != null ? rc.value : null;
		}
	}

	/**
	 * Sets the {@code value} for the {@code key}.
	 *
	 * @param key   the key.
	 * @param value the value expected to be cached, May be null.
	 * @return the previous value for {@code key}, if it was already mapped, or null if the {@code value} is oversized,
	 * i.e., it cannot be cached because {@link #sizeOf(Object)} returned a number not less than the current
	 * {@link #limit}.
	 */
	public final V put(K key, V value) {
		synchronized (this) {
			int size = sizeOf(value);
			// A value must be strictly smaller than limit. With the default sizeOf of 1 and a
			// limit of 100, up to 100 entries fit, but a limit of 1 rejects every put. A rejected
			// value leaves any existing mapping for key in place.
			if (size >= limit) {
				onItemEvicted(key, value); // it won't be cached, just discarded
				return null; // item is too big to be cached
			} else {
				if (value != null) {
					this.size += size;
				}

                // A null value maps the key to a null entry and adds no size.
                Entry<V> nEntry = value != null ? new Entry<>(value, size) : null;
                Entry<V> previous = map.put(key, nEntry);
                
				if (previous != null) {
					this.size -= previous.size;
					// Re-putting an equal value does not report an eviction.
					if (!previous.value.equals(value)) {
						onItemEvicted(key, previous.value); // previous value will no longer be cached
					}
				}
				// Runs after insertion. The new entry is the most recently used, so older entries
				// go first.
				trimToSize(limit);
				return previous != null ? previous.value : null;
			}
		}
	}

    /**
	 * Removes the current {@code value} with the given {@code key}.
	 *
	 * @param key the key of the value to be removed.
	 * @return the removed value, or null if no such key is mapped.
	 */
	public final V remove(K key) {
		synchronized (this) {
			// Removal here does not call onItemEvicted.
			Entry<V> nextEntry = map.remove(key);
			if (nextEntry != null) {
				this.size -= nextEntry.size;
				return nextEntry.value;
			} else {
				return null;
			}
		}
	}

	/**
	 * Removes every available mapping.
	 */
	public final void evictAll() {
		// Entries whose sizeOf is 0 survive this, because the loop stops once size reaches 0.
		trimToSize(0L);
	}

	/**
	 * Removes the least recently used entries until the total {@link #size} is at most {@code maxSize}.
	 *
	 * @param maxSize the limit for the size of this cache.
	 */
	protected final void trimToSize(long maxSize) {
		synchronized (this) {
			while (size > maxSize) {
				// A fresh iterator each pass always starts at the least recently used entry.
				Iterator<Map.Entry<K, Entry<V>>> iter = map.entrySet().iterator();
                Map.Entry<K, Entry<V>> entry = iter.next();
                Entry<V> nextEntry = entry.getValue();
				size -= nextEntry != null ? nextEntry.size : 0;
				K key = entry.getKey();
				iter.remove();
				onItemEvicted(key, nextEntry != null ? nextEntry.value : null);
			}
		}
	}

	/**
	 * Called when the {@code value} mapped to {@code key} is removed from this cache or could not be cached.
	 *
	 * @param key the key of the value that has been evicted.
	 * @param value the value that has been evicted. May be null.
	 */
	protected void onItemEvicted(K key, V value) {}

	/**
	 * Calculates the size taken with the given {@code value} to the overall size of items managed in this cache.
	 *
	 * @param value the given value. May be null.
	 * @return the given value's size. Defaults to 1.
	 */
    public int sizeOf(V value) { return 1; }

    /**
     * Keeps the size measured at insertion, so later subtraction uses that same number.
     */
    static final class Entry<V> {
		final V value;
		final int size;
		Entry(V value, int size){
            this.value = value;
            this.size = size;

        }
	}
}
