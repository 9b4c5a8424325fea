/*
 * Holds one current value that can be read, replaced, compare-and-set or collected as a
 * never-ending flow. Null is stored as the FlowSymbols.NULL sentinel, so a null in _state never
 * means "no value". Writers change the state under the object lock, then mark every collector slot
 * pending outside the lock. Each collector loops: it reads the state, emits it only when it
 * differs from the last emitted value, then waits on its slot.
 */
package o

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext

internal class MutableValueFlowImpl<T>(value: Any?) :
    SlotFlowBase<StateSlot>(),
    MutableValueFlow<T>,
    CancellableValueFlow<T>,
    FusibleValueFlow<T> {
    // Even while idle, odd while an update is notifying the slots
    private var sequence = 0
    /**
     * Updated through stateUpdater and read without the lock, so collectors and the value getter
     * see the latest write.
     */
    @Volatile
    private var _state: Any? = value

    override fun createSlotArray(): Array<StateSlot?> {
        return newSlotArray(2)
    }

    override fun createSlot(): StateSlot {
        return newSlot()
    }

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            val newState = stateUpdater.get(this)
            // The sentinel is turned back into null here, so callers never see FlowSymbols.NULL.
            if (newState === FlowSymbols.NULL) {
                return null as T
            }
            return newState as T
        }
        set(newValue) {
            // A null expected state makes updateState skip the comparison, so the setter always
            // succeeds.
            updateState(null, newValue ?: FlowSymbols.NULL)
        }

    override fun compareAndSet(expect: T, update: T): Boolean {
        // A null expect becomes the sentinel, so it only matches a stored null; it does not act as
        // an unconditional set.
        return updateState(expect ?: FlowSymbols.NULL, update ?: FlowSymbols.NULL)
    }

    private fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence = 0
        var curSlots: Array<StateSlot?>? = null
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            if (expectedState != null && oldState != expectedState) {
                return false
            }
            // Equality, not identity, is checked, so setting a value equal to the current one
            // notifies no one.
            if (oldState == newState) {
                return true
            }
            stateUpdater.set(this, newState)
            curSequence = sequence
            // Example: sequence is 4 and an update makes it 5 while notifying. A concurrent update
            // sees 5 (odd), stores its state, sets sequence to 7 and returns.
            if ((curSequence and 1) != 0) {
                // Another update is already notifying the slots and will pick up this state
                sequence = curSequence + 2
                return true
            }
            curSequence += 1
            sequence = curSequence
            curSlots = slotArray()
        }
        while (true) {
            curSlots?.forEach {
                it?.makePending()
            }
            synchronized(this) {
                // Continuing the example, the first updater finds 7 instead of 5, takes 7, and
                // notifies again. On the next pass it finds 7 and sets 8, leaving sequence even
                // and idle.
                if (sequence == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                // The state changed meanwhile, so notify the slots again
                curSequence = sequence
                curSlots = slotArray()
            }
        }
    }

    override fun tryEmit(value: T): Boolean {
        // Assignment cannot fail or suspend, so tryEmit always returns true and emit never
        // suspends.
        this.value = value
        return true
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override fun fuse(context: FlowContext, capacity: Int, emitOverflow: BufferOverflow): ValueFlow<T> {
        return StateFlowFusion.fuse(this, context, capacity, emitOverflow)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ValueCollector<in T>): Nothing {
        val slot = allocateSlot()
        try {
            if (collector is SubscribingCollector<*>) {
                collector.onSubscription()
            }
            val job = coroutineContext[CancellableJob.Key]
            var oldState: Any? = null
            while (true) {
                val newState = stateUpdater.get(this)
                if (job != null) {
                    JobChecks.ensureActive(job)
                }
                // Because oldState starts as null, the first pass always emits the current value.
                // Later passes skip values equal to the last one emitted.
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === FlowSymbols.NULL) null else newState) as T)
                    oldState = newState
                }
                // A pending mark set during the emit makes the loop read again at once. Otherwise
                // it waits on the slot until an update marks it.
                if (!slot.takePending()) {
                    slot.awaitPending()
                }
            }
        } finally {
            // Runs on cancellation or on a failure in the collector, so the slot is released and
            // no longer notified.
            freeSlot(slot)
        }
    }

    private companion object {
        private val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            MutableValueFlowImpl::class.java, Any::class.java, "_state"
        )
    }
}

private fun newSlotArray(size: Int): Array<StateSlot?> {
    return arrayOfNulls(2)
}

private fun newSlot(): StateSlot {
    return StateSlot()
}
