/*
 * Serializable holder of an int and a byte array. toByteArray returns a fresh copy of the array,
 * and duplicate and clone build a new handle around such a copy.
 */
package o;

import java.io.Serializable;

public final class DummyHandle implements Serializable {
    final int value;
    final byte[] data;

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        return duplicate();
    }

    protected DummyHandle(int value, final byte[] data) {
        this.value = value;
        this.data = data;
    }

    protected final DummyHandle duplicate() {
        return new DummyHandle(this.value, toByteArray());
    }

    public final byte[] toByteArray() {
        byte[] source = this.data;
        // A null array throws here, so duplicate and clone also fail on a handle built with null.
        if (source == null) {
            throw new NullPointerException("in == null");
        } else {
            byte[] destination = new byte[source.length];
            System.arraycopy(source, 0, destination, 0, source.length);
            return destination;
        }
    }
}
