/*
 * Pairs an optional IntrinsicSize with a required IntrinsicSizeModifier and encodes them as a
 * DefiniteSequence, with the size first and only when it is set. Parsing goes by the item count,
 * so a sequence written without a size reads back with a null size.
 */
package o;

public final class RowColumnParentData extends AbstractLayoutNode {
    public IntrinsicSize size;
    public IntrinsicSizeModifier modifier;

    @Override
    public final Asn1Object toAsn1Object() {
        ElementList elementList = new ElementList();
        IntrinsicSize intrinsicSize = this.size;
        if (intrinsicSize != null) {
            elementList.elements.addElement(intrinsicSize);
        }
        IntrinsicSizeModifier intrinsicSizeModifier = this.modifier;
        // The modifier is added even when it is null; only the size is optional.
        elementList.elements.addElement(intrinsicSizeModifier);
        return new DefiniteSequence(elementList);
    }

    public RowColumnParentData(int i, byte[] bArr) {
        this.size = new IntrinsicSize(i);
        this.modifier = new ByteArrayModifier(bArr);
    }

    private RowColumnParentData(LayoutWeightNode layoutWeightNode) {
        Asn1Tag element;
        // with a single element the size is absent
        if (layoutWeightNode.size() == 1) {
            this.size = null;
            element = layoutWeightNode.getObjectAt(0);
        } else {
            // Only items 0 and 1 are read; any further items are ignored.
            this.size = (IntrinsicSize) layoutWeightNode.getObjectAt(0);
            element = layoutWeightNode.getObjectAt(1);
        }
        this.modifier = (IntrinsicSizeModifier) element;
    }

    public RowColumnParentData(byte[] bArr) {
        this.size = null;
        this.modifier = new ByteArrayModifier(bArr);
    }

    /**
     * Unlike the other getInstance methods, this never returns the argument as it is; it always
     * builds a new object through LayoutWeightNode.getInstance.
     */
    public static RowColumnParentData getInstance(Object obj) {
        if (obj != null) {
            return new RowColumnParentData(LayoutWeightNode.getInstance(obj));
        }
        return null;
    }
}
