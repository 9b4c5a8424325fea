/*
 * Hands out reusable slots from a growable array and tracks how many are in use. allocateSlot and
 * freeSlot change the array, the count and the scan position under the object's lock. They update
 * the optional subscription counter and resume waiters only after leaving the lock. The counter is
 * created lazily and seeded with the count at that moment.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import kotlin.coroutines.Continuation;

public abstract class SlotAllocator<S extends Slot<?>> {
    private SubscriptionCounter subscriptionCounter;
    private int nextIndex;
    private int slotCount;
    private S[] slots;

    protected abstract S createSlot();

    protected abstract S[] createSlotArray();

    /**
     * These static accessors read the fields without taking the lock.
     */
    public static final int slotCountOf(SlotAllocator allocator) {
        return allocator.slotCount;
    }

    public static final Slot[] slotsOf(SlotAllocator allocator) {
        return allocator.slots;
    }

    protected final S[] getSlots() {
        return this.slots;
    }

    protected final int getSlotCount() {
        return this.slotCount;
    }

    public final ObservableValue<Integer> getSubscriptionCount() {
        SubscriptionCounter counter;
        synchronized (this) {
            counter = this.subscriptionCounter;
            if (counter == null) {
                counter = new SubscriptionCounter(this.slotCount);
                this.subscriptionCounter = counter;
            }
        }
        return counter;
    }

    public final S allocateSlot() {
        S[] array;
        int index;
        S slot;
        SubscriptionCounter counter;
        synchronized (this) {
            S[] existing = this.slots;
            if (existing == null) {
                array = createSlotArray();
                this.slots = (S[]) array;
            } else if (this.slotCount >= existing.length) {
                Object[] copyOf = Arrays.copyOf(existing, existing.length << 1);
                Intrinsics.checkNotNullParameter(copyOf, "");
                this.slots = (S[]) copyOf;
                array = (S[]) copyOf;
            } else {
                array = existing;
            }
            index = this.nextIndex;
            // Scans in a circle from nextIndex, creating any missing slot, until a slot's allocate
            // accepts this allocator. nextIndex then points just past that slot, so the next
            // search starts there.
            do {
                slot = array[index];
                if (slot == null) {
                    slot = createSlot();
                    array[index] = slot;
                }
                index++;
                if (index >= array.length) {
                    index = 0;
                }
                Intrinsics.checkNotNull(slot);
            } while (!slot.allocate(this));
            this.nextIndex = index;
            this.slotCount++;
            counter = this.subscriptionCounter;
        }
        if (counter != null) {
            counter.increment(1);
        }
        return slot;
    }

    public final void freeSlot(S slot) {
        int index;
        SubscriptionCounter counter;
        Continuation[] waiters;
        synchronized (this) {
            int remaining = this.slotCount - 1;
            this.slotCount = remaining;
            counter = this.subscriptionCounter;
            index = 0;
            // With no slots left in use, the next search restarts at index 0.
            if (remaining == 0) {
                this.nextIndex = 0;
            }
            Intrinsics.checkNotNull(slot);
            waiters = slot.free(this);
        }
        int count = waiters.length;
        // Continuations returned by free are resumed with a Unit success outside the lock; null
        // entries are skipped.
        while (index < count) {
            Continuation continuation = waiters[index];
            if (continuation != null) {
                continuation.resumeWith(ResultValues.success(UnitValue.INSTANCE));
            }
            index++;
        }
        if (counter != null) {
            counter.increment(-1);
        }
    }
}
