/*
 * Holds two ints and five byte arrays, and converts them to and from an encoded sequence of seven
 * elements. The public constructor fills the arrays from already-encoded objects. The private
 * constructor, reached through from, reads a sequence back, and toPrimitive writes one out. Wire
 * order is width, height, first, second, fourth, fifth, third, so third sits last in both
 * directions.
 */
package o;

import java.math.BigInteger;

public final class IntrinsicSizeState extends AbstractLayoutNode {
    public int width;
    public int height;
    public byte[] first;

    public byte[] second;
    public byte[] third;

    public byte[] fourth;

    public byte[] fifth;

    public IntrinsicSizeState(int width, int height, PlacementDeltaRequest request, EncodedValue encodedValue, EncodedPart fourthPart, EncodedPart fifthPart, AnimationCancelSource cancelSource) {
        this.width = width;
        this.height = height;
        this.first = ByteEncoding.toBytes(request.value);
        this.second = encodedValue.toByteArray();
        this.third = cancelSource.getEncoded();
        this.fourth = fourthPart.getEncoded();
        this.fifth = fifthPart.getEncoded();
    }

    private IntrinsicSizeState(ElementSequence sequence) {
        // intValue keeps only the low 32 bits of the BigInteger, so an encoded integer wider than
        // an int wraps.
        this.width = new BigInteger(((EncodedInteger) sequence.elementAt(0)).bytes).intValue();
        this.height = new BigInteger(((EncodedInteger) sequence.elementAt(1)).bytes).intValue();
        this.first = ((OctetContainer) sequence.elementAt(2)).getOctets();
        this.second = ((OctetContainer) sequence.elementAt(3)).getOctets();
        this.fourth = ((OctetContainer) sequence.elementAt(4)).getOctets();
        this.fifth = ((OctetContainer) sequence.elementAt(5)).getOctets();
        // Index 6 holds third because toPrimitive appends it last, after fifth.
        this.third = ((OctetContainer) sequence.elementAt(6)).getOctets();
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        ElementList elementList = new ElementList();
        elementList.elements.addElement(new EncodedInteger(this.width));
        elementList.elements.addElement(new EncodedInteger(this.height));
        elementList.elements.addElement(new OctetElement(this.first));
        elementList.elements.addElement(new OctetElement(this.second));
        elementList.elements.addElement(new OctetElement(this.fourth));
        elementList.elements.addElement(new OctetElement(this.fifth));
        elementList.elements.addElement(new OctetElement(this.third));
        return new DefiniteSequence(elementList);
    }

    /**
     * Returns null for null input. Anything else is parsed as a sequence with the layout that
     * toPrimitive writes.
     */
    public static IntrinsicSizeState from(Object obj) {
        if (obj != null) {
            return new IntrinsicSizeState(ElementSequence.from(obj));
        }
        return null;
    }
}
