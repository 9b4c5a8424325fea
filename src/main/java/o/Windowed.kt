/*
 * Lazily cuts an iterator's elements into lists of size elements, starting a new one every step
 * elements, after checkSizeAndStep has checked both counts. Non-overlapping windows fill a plain
 * list and skip surplus elements, while overlapping ones share elements through a growable ring
 * buffer. With reuseBuffer the same list is yielded again after clearing or shifting, so each
 * window must be consumed before the next is requested.
 */
package o

/**
 * Throws [IllegalArgumentException] if the given [size] and [step] are not positive.
 */
internal fun checkSizeAndStep(size: Int, step: Int) {
    if (!(size > 0 && step > 0)) {
        throw IllegalArgumentException(
            when {
                // Example: size 0 and step 3 give the "Both" message, while size -1 and step -1
                // mention size only.
                size != step -> "Both size $size and step $step must be greater than zero."
                else -> "size $size must be greater than zero."
            }
        )
    }
}

private fun <T> windowedIterator(iterator: Iterator<T>, size: Int, step: Int, partialWindows: Boolean, reuseBuffer: Boolean): Iterator<List<T>> = iterator {
    if (step >= size) {
        // Example with size 2 and step 3 over 1..7: [1,2] is yielded, 3 is skipped, [4,5] is
        // yielded, 6 is skipped, and [7] is yielded only when partialWindows is true.
        var buffer = ArrayList<T>(size.coerceAtMost(1024))
        var gap = 0

        while (iterator.hasNext()) {
            val element = iterator.next()
            if (gap > 0) {
                gap--
                continue
            } else {
                buffer.add(element)
            }

            if (buffer.size == size) {
                yield(buffer)
                if (reuseBuffer) buffer.clear() else buffer = ArrayList(size)
                gap = step - size
            }
        }
        if (buffer.isNotEmpty() && (partialWindows || buffer.size == size))
            yield(buffer)
    } else {
        // Windows overlap, so elements are kept in a ring buffer
        var buffer = CircularBuffer<T>(size.coerceAtMost(1024))

        while (iterator.hasNext()) {
            val element = iterator.next()
            if (buffer.size == buffer.capacity) throw IllegalStateException("ring buffer is full")
            buffer.elements[(buffer.startIndex + buffer.size) % buffer.capacity] = element
            buffer.filledSize = buffer.size + 1

            if (buffer.size == buffer.capacity) {
                if (buffer.size < size) {
                    // Grow by about half, but never beyond the window size
                    val newCapacity = (buffer.capacity + (buffer.capacity shr 1) + 1).coerceAtMost(size)
                    // Example: a size of 2000 starts at capacity 1024, grows to 1537, then is
                    // capped at 2000.
                    val elements = if (buffer.startIndex == 0) buffer.elements.copyOf(newCapacity) else buffer.toArray(arrayOfNulls<Any?>(newCapacity))
                    buffer = CircularBuffer(elements, buffer.size)
                    continue
                }
                yield(if (reuseBuffer) buffer else ArrayList(buffer))
                // Dropping step elements from the front keeps the size - step elements that the
                // next window shares; size 3 and step 1 over 1..4 yield [1,2,3] and then [2,3,4].
                buffer.removeFirst(step)
            }
        }
        if (partialWindows) {
            // Tail windows shrink by step until at most step elements remain, so the example above
            // goes on to yield [3,4] and then [4].
            while (buffer.size > step) {
                yield(if (reuseBuffer) buffer else ArrayList(buffer))
                buffer.removeFirst(step)
            }
            if (buffer.isNotEmpty())
                yield(buffer)
        }
    }
}
