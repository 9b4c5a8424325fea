/*
 * Holds its own copy of a short array.
 */
package o;

public final class ShortArrayWrapper extends IndexedItemsBase {
    public final short[] values;

    public ShortArrayWrapper(short[] value) {
        super(true);
        short[] copy;
        // A null input stays null; otherwise later writes to the caller's array do not reach
        // values.
        if (value == null) {
            copy = null;
        } else {
            copy = new short[value.length];
            System.arraycopy(value, 0, copy, 0, value.length);
        }
        this.values = copy;
    }
}
