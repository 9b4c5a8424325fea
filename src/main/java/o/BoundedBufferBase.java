package o;

import java.util.AbstractQueue;

/**
 * Base of the bounded single-consumer queues: the ring of elements, its
 * capacity rounded up to a power of two, and the index mask.
 */
abstract class BoundedBufferBase<E> extends AbstractQueue<E> {
    protected final int mask;
    protected final Object[] buffer;

    BoundedBufferBase(int capacity) {
        int actualCapacity = 1;
        while (actualCapacity < capacity) {
            actualCapacity <<= 1;
        }
        this.mask = actualCapacity - 1;
        this.buffer = new Object[actualCapacity];
    }

    protected final int calcElementOffset(long index) {
        return (int) index & this.mask;
    }
}
