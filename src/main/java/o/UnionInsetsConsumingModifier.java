/*
 * Serializable wrapper around CertificateData that also keeps the attributes of its body. Both
 * fields are transient. On serialization the data is written in encoded form, and on
 * deserialization it is rebuilt from that form and the attributes are read again.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class UnionInsetsConsumingModifier implements Serializable {
    /**
     * Always set from value.body.attributes, both in the constructor and in readObject, so it
     * stays in step with value.
     */
    private transient CertificateAttributes requiredSize;
    public transient CertificateData value;

    public UnionInsetsConsumingModifier(CertificateData certificateData) {
        value = certificateData;
        // A null certificateData throws a NullPointerException here when its body is read.
        requiredSize = certificateData.body.attributes;
    }

    private void readObject(ObjectInputStream objectinputstream) throws IOException, ClassNotFoundException {
        objectinputstream.defaultReadObject();
        // Reads must follow the same order as writeObject: default fields first, then the encoded
        // object.
        value = (CertificateData.fromObject(objectinputstream.readObject()));
        requiredSize = value.body.attributes;
    }

    private void writeObject(ObjectOutputStream objectoutputstream) throws IOException {
        objectoutputstream.defaultWriteObject();
        objectoutputstream.writeObject(value.getEncoded());
    }

    public UnionInsetsConsumingModifier(byte encoded[]) throws IOException {
        this(fromBytes(encoded));
    }

    private static CertificateData fromBytes(byte encoded[]) throws IOException {
        try {
            return CertificateData.fromObject(EncodingReader.read(encoded));
        } catch (ClassCastException classcastexception) {
            // A ClassCastException or IllegalArgumentException raised while parsing is rethrown as
            // Spacer. Its message is prefixed with "malformed data: " and the original exception
            // is kept.
            throw new Spacer((new StringBuilder("malformed data: ")).append(classcastexception.getMessage()).toString(), classcastexception);
        } catch (IllegalArgumentException illegalargumentexception) {
            throw new Spacer((new StringBuilder("malformed data: ")).append(illegalargumentexception.getMessage()).toString(), illegalargumentexception);
        }
    }

    /**
     * Equality and hashing both use value alone, so the cached attributes never affect them.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof UnionInsetsConsumingModifier))
            return false;
        else
            return value.equals(((UnionInsetsConsumingModifier) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
