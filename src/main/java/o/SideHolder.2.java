/*
 * Serializable wrapper around a SideData value, and all of its own fields are transient.
 * writeObject appends the value's encoded form after the default fields, and readObject reads it
 * back in the same order, rebuilds the SideData from it and caches its size info. Equality and
 * hash code come entirely from the wrapped SideData.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SideHolder implements Serializable {
    private transient SizeInfo size;
    public transient SideData side;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Transient state is rebuilt from the encoded form
        this.side = SideData.fromObject(objectInputStream.readObject());
        // The size is derived from the rebuilt value and is never written to the stream itself.
        this.size = this.side.content.sizeInfo;
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        // Must stay in the same position as the readObject call that reads it back.
        objectOutputStream.writeObject(this.side.encodedForm());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SideHolder)) {
            return false;
        }
        return this.side.equals(((SideHolder) obj).side);
    }

    @Override
    public final int hashCode() {
        return this.side.hashCode();
    }
}
