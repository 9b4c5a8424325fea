/*
 * Holds an Asn1Element and a byte payload, built either from direct values or from a two-item
 * ParcelWrapper, and writes them as a DefiniteSequence of element then payload.
 */
package o;

public final class PayloadHolder extends AbstractLayoutNode {
    public final Asn1Element element;
    public final ByteArrayWrapper payload;
    
    public PayloadHolder(final Asn1Element element, final byte[] array) {
        this.element = element;
        byte[] array2;
        // The array is copied, so later changes by the caller do not reach payload; null stays
        // null.
        if (array == null) {
            array2 = null;
        }
        else {
            array2 = new byte[array.length];
            System.arraycopy(array, 0, array2, 0, array.length);
        }
        this.payload = new ByteArrayWrapperImpl(array2);
    }
    
    private PayloadHolder(final ParcelWrapper parcelWrapper) {
        // Item 0 must be the element and item 1 the payload, the same order write emits.
        this.element = Asn1Element.asInterface(parcelWrapper.get(0));
        this.payload = ByteArrayWrapper.fromBinder(parcelWrapper.get(1));
    }
    
    public static PayloadHolder read(final Object o) {
        // A null input gives null instead of a holder.
        if (o != null) {
            return new PayloadHolder(ParcelWrapper.wrap(o));
        }
        return null;
    }
    
    @Override
    public final MeasureResult write() {
        final ElementList list = new ElementList();
        list.items.addElement(this.element);
        list.items.addElement(this.payload);
        return new DefiniteSequence(list);
    }
}
