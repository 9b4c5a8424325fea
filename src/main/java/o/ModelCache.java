/*
 * Maps keys to values in a size-bounded SizedCache, wrapping each key in a pooled CacheEntry.
 * Entries come from a static queue shared by all instances. The cache returns evicted keys to that
 * queue, and get borrows an entry for the lookup and gives it back at once. Every access to the
 * queue is synchronized on the queue itself.
 */
package o;

import java.util.Queue;

public final class ModelCache<A, B> {
    public final SizedCache<CacheEntry<A>, B> pool;

    public static final class CacheEntry<A> {
        static final Queue<CacheEntry<?>> pool = BitmapSizeHelper.createQueue(0);
        private A value;
        private int width;
        private int height;

        /**
         * Reuses a pooled entry when one is free. The width and height arguments are not stored;
         * both are set to zero, so equality and hash depend only on the value.
         */
        public static <A> CacheEntry<A> obtain(A value, int width, int height) {
            CacheEntry poll;
            Queue queue = pool;
            synchronized (queue) {
                poll = (CacheEntry) queue.poll();
            }
            if (poll == null) {
                poll = new CacheEntry();
            }
            poll.value = value;
            poll.height = 0;
            poll.width = 0;
            return poll;
        }

        private CacheEntry() {
        }

        @Override
        public final boolean equals(Object other) {
            boolean equal = true;
            if (!(other instanceof CacheEntry)) {
                return false;
            }
            CacheEntry cacheEntry = (CacheEntry) other;

            // Entries match only when both dimensions and the values are equal. The value must be
            // non-null here and in hashCode.
            if (height != cacheEntry.height ||
                    width != cacheEntry.width ||
                    !value.equals(cacheEntry.value))
                equal = false;

            return equal;
        }

        @Override
        public final int hashCode() {
            // With width and height at zero, the hash is value.hashCode().
            return ((width * 31) + height) * 31 + value.hashCode();
        }
    }

    public ModelCache() {
        // The default capacity is 250, in whatever units SizedCache counts.
        this(250L);
    }

    public ModelCache(long maxSize) {
        this.pool = new SizedCache(maxSize) {
            // An evicted key goes back into the shared pool for reuse by obtain.
            @Override
            public final void onItemEvicted(Object key, Object value) {
                CacheEntry cacheEntry = (CacheEntry) key;
                Queue queue = CacheEntry.pool;
                synchronized (queue) {
                    queue.offer(cacheEntry);
                }
            }
        };
    }

    /**
     * The lookup entry is only a probe and goes back to the pool right after the lookup, so it
     * must not be kept.
     */
    public final B get(A key) {
        CacheEntry obtain = CacheEntry.obtain(key, 0, 0);
        B result = (B) this.pool.get(obtain);
        Queue queue = CacheEntry.pool;
        synchronized (queue) {
            queue.offer(obtain);
        }
        return result;
    }
}
