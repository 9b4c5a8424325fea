package o

/**
 * Iterates the record bytes of one store. Filtering and sorting happen once, in init, so later
 * changes to the store are not reflected.
 */
class SortedByteIterator(
    val handle: NativeStoreHandle,
    private val filter: RecordFilter?,
    val order: RecordOrder?,
    enabled: Boolean
) : RecordIterator {

    // --- Position tracking ---

    private var initialized = false
    private var ready = false
    /**
     * One reader instance is shared by all iterators. The first iterator creates it and stores it
     * in IndexedByteReader.instance.
     */
    private val reader: IndexedByteReader =
        IndexedByteReader.instance ?: IndexedByteReader().also { IndexedByteReader.instance = it }
    /**
     * -1 means nothing has been consumed yet, so the first next() reads indices[0].
     */
    private var position = -1
    private var indices: IntArray

    // --- RecordIterator implementation ---

    override fun hasNext(): Boolean {
        // position is the last consumed index; we are done when position >= last index
        return position < indices.size - 1
    }

    override fun next(): ByteArray {
        if (handle.hasNext()) {
            throw RecordNotFoundException()
        }

        val nextPosition = position + 1
        if (nextPosition >= indices.size) {
            throw StoreCorruptException()
        }

        position = nextPosition
        return reader.bytesAt(handle.storeId, indices[nextPosition])
    }

    init {
        initialized = false
        ready = false

        // Load the record indices of the store
        indices = reader.indicesFor(handle.storeId)

        // Apply filter: remove non-matching indices
        if (filter != null) {
            val count = indices.size
            var removed = 0
            for (i in 0 until count) {
                val recordIndex = indices[i]
                reader.bytesAt(handle.storeId, recordIndex)
                val matches = filter.matches()
                if (!matches) {
                    // -1 marks a dropped slot, which relies on real record indices being
                    // non-negative.
                    indices[i] = -1
                    removed++
                }
            }

            // Example: with 5 indices and 2 removed, a 3-slot array keeps the survivors in their
            // original order.
            if (removed > 0) {
                val filtered = IntArray(count - removed)
                var j = 0
                for (k in 0 until count) {
                    if (indices[k] != -1) {
                        filtered[j] = indices[k]
                        j++
                    }
                }
                indices = filtered
            }
        }

        // Apply sorting
        if (order != null) {
            val list = indices
            val count = list.size
            // The indices are copied into a boxed array so they can be sorted with a comparator.
            // The sorted result is written back into the same IntArray.
            val arr = Array(count) { list[it] }
            arr.sortWith { a, b ->
                val bytesA = reader.bytesAt(handle.storeId, a)
                val bytesB = reader.bytesAt(handle.storeId, b)
                order.compare(bytesA, bytesB)
            }
            for (k in 0 until count) {
                list[k] = arr[k]
            }
        }
    }
}
