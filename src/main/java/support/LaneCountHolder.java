/*
 * Lazily builds one shared instance holding three consumeRestored values taken from
 * LazyStaggeredGridLaneInfo$SpannedItem, each read from a first source, with a fallback when that
 * source returns null. getInstance publishes the instance through an AtomicReference with
 * compareAndSet: concurrent first calls may each build an instance, but only one is stored, and
 * every caller returns that one. getSecondary, the public entry point, passes the secondary value
 * through ErrorReporter.asInterface.
 */
package support;

import java.util.concurrent.atomic.AtomicReference;

public final class LaneCountHolder {
    private final consumeRestored primary;
    private final consumeRestored secondary;
    private final consumeRestored tertiary;

    private static final AtomicReference<LaneCountHolder> instance = new AtomicReference<>();

    /**
     * Returns the shared instance, creating it on first use. If another thread stored one first,
     * the extra instance is cleaned up and the lookup repeats.
     */
    private static LaneCountHolder getInstance() {
        while (true) {
            LaneCountHolder current = instance.get();
            if (current != null) {
                return current;
            }

            LaneCountHolder created = new LaneCountHolder();

            boolean stored;
            // Repeats until this thread's compareAndSet stores created, or another thread's
            // instance becomes visible.
            while (true) {
                if (instance.compareAndSet(null, created)) {
                    stored = true;
                    break;
                }

                if (instance.get() != null) {
                    stored = false;
                    break;
                }
            }

            if (stored) {
                return created;
            }

            // For the instance that was not stored, asInterface() is called on each field that is
            // a LazyStaggeredGridDslKt$itemsIndexed$5 before the outer loop re-reads the
            // reference.
            synchronized (created) {
                consumeRestored value = created.primary;
                if (value instanceof LazyStaggeredGridDslKt$itemsIndexed$5) {
                    ((LazyStaggeredGridDslKt$itemsIndexed$5) value).asInterface();
                }

                value = created.secondary;
                if (value instanceof LazyStaggeredGridDslKt$itemsIndexed$5) {
                    ((LazyStaggeredGridDslKt$itemsIndexed$5) value).asInterface();
                }

                value = created.tertiary;
                if (value instanceof LazyStaggeredGridDslKt$itemsIndexed$5) {
                    ((LazyStaggeredGridDslKt$itemsIndexed$5) value).asInterface();
                }
            }
        }
    }

    private LaneCountHolder() {
        // Called only for its effect; the result is discarded.
        LazyStaggeredGridLaneInfo$Companion.asInterface().RemoteActionCompatParcelizer();
        consumeRestored primary;
        primary = LazyStaggeredGridLaneInfo$SpannedItem.onTransact();
        if (primary != null) {
            this.primary = (consumeRestored) primary;
        } else {
            this.primary = (consumeRestored) LazyStaggeredGridLaneInfo$SpannedItem.RemoteActionCompatParcelizer();
        }

        consumeRestored secondary;
        secondary = LazyStaggeredGridLaneInfo$SpannedItem.onConnectionSuspended();
        if (secondary != null) {
            this.secondary = (consumeRestored) secondary;
        } else {
            this.secondary = (consumeRestored) LazyStaggeredGridLaneInfo$SpannedItem.read();
        }

        consumeRestored tertiary;
        tertiary = LazyStaggeredGridLaneInfo$SpannedItem.write();
        if (tertiary != null) {
            this.tertiary = (consumeRestored) tertiary;
            return;
        }

        this.tertiary = (consumeRestored) LazyStaggeredGridLaneInfo$SpannedItem.asBinder();
    }

    public static final consumeRestored getSecondary() {
        // The first call builds the shared instance.
        return ErrorReporter.asInterface(getInstance().secondary);
    }
}
