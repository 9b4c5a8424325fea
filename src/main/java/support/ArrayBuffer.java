/*
 * Keeps an owner plus parallel values and entries arrays, both sized maxCapacity at construction;
 * cursor starts at zero.
 */
package support;

final class ArrayBuffer {
    final BufferEntry<Object> entries[];
    public final BufferOwner owner;
    final Object[] values;
    int cursor;

    public ArrayBuffer(BufferOwner owner, int maxCapacity) {
        this.owner = owner;
        this.values = new Object[maxCapacity];
        this.entries = new BufferEntry[maxCapacity];
    }
}
