/*
 * Holds two byte arrays and converts them to and from an encoded three-element sequence: an
 * integer version that must be 0, followed by each array as an octet string. Both constructors
 * copy the arrays they are given, and toPrimitive writes version 0 first, then the first and
 * second arrays in that order.
 */
package o;

import java.math.BigInteger;

public final class KeySequence extends AbstractLayoutNode {
    public final byte[] first;
    public final byte[] second;

    private KeySequence(EncodedSequence sequence) {
        EncodedInteger version = EncodedInteger.from(sequence.elementAt(0));
        // only version 0 is supported
        if (!new BigInteger(version.bytes).equals(BigInteger.valueOf(0L))) {
            throw new IllegalArgumentException("unknown version of sequence");
        }
        byte[] firstBytes = OctetString.from(sequence.elementAt(1)).getBytes();
        byte[] secondCopy = null;
        byte[] firstCopy;
        // A null octet-string content is kept as null here, unlike in the public constructor.
        if (firstBytes == null) {
            firstCopy = null;
        } else {
            firstCopy = new byte[firstBytes.length];
            System.arraycopy(firstBytes, 0, firstCopy, 0, firstBytes.length);
        }
        this.first = firstCopy;
        byte[] secondBytes = OctetString.from(sequence.elementAt(2)).getBytes();
        if (secondBytes != null) {
            secondCopy = new byte[secondBytes.length];
            System.arraycopy(secondBytes, 0, secondCopy, 0, secondBytes.length);
        }
        this.second = secondCopy;
    }

    public KeySequence(byte[] firstBytes, byte[] secondBytes) {
        // A null array fails here with a NullPointerException on length.
        byte[] firstCopy = new byte[firstBytes.length];
        System.arraycopy(firstBytes, 0, firstCopy, 0, firstBytes.length);
        this.first = firstCopy;
        byte[] secondCopy = new byte[secondBytes.length];
        System.arraycopy(secondBytes, 0, secondCopy, 0, secondBytes.length);
        this.second = secondCopy;
    }

    @Override // o.AbstractLayoutNode
    public final PrimitiveValue toPrimitive() {
        ElementVector vector = new ElementVector();
        EncodedInteger version = new EncodedInteger(0L);
        vector.elements.addElement(version);
        OctetString firstString = new OctetString(this.first);
        vector.elements.addElement(firstString);
        OctetString secondString = new OctetString(this.second);
        vector.elements.addElement(secondString);
        return new DefiniteSequence(vector);
    }

    /**
     * A null input yields null without any parsing.
     */
    public static KeySequence create(Object value) {
        if (value != null) {
            return new KeySequence(EncodedSequence.from(value));
        }
        return null;
    }
}
