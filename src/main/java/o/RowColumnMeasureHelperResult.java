/*
 * Holds an element and an optional tag and converts them to and from a sequence of at most two
 * items. The sequence constructor takes the element from the first item and the tag from an
 * optional second item. It also records whether the source was a DefiniteLengthSequence, and
 * toAsn1Object writes the items back in the same order, choosing the sequence type from that flag.
 */
package o;

import java.util.Enumeration;

public final class RowColumnMeasureHelperResult extends AbstractLayoutNode
        implements EncodableContent {
    /**
     * Stays true for objects built from an element and a tag, so those always encode as a
     * DefiniteLengthSequence.
     */
    private boolean definite = true;
    public Asn1Element element;
    public Asn1Tag tag;

    RowColumnMeasureHelperResult(LayoutWeightNode layoutWeightNode) {
        Enumeration objects = layoutWeightNode.getObjects();
        this.element = (Asn1Element) objects.nextElement();
        if (objects.hasMoreElements()) {
            Asn1Tag value = ((TaggedValue) objects.nextElement()).value;
            // A second item whose value is null leaves the tag null, the same as when no second
            // item exists.
            this.tag = value != null ? value.toAsn1Tag() : null;
        }
        this.definite = layoutWeightNode instanceof DefiniteLengthSequence;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        ElementList elementList = new ElementList();
        Asn1Element asn1Element = this.element;
        elementList.elements.addElement(asn1Element);
        Asn1Tag asn1Tag = this.tag;
        if (asn1Tag != null) {
            // the optional tag is written as tagged element 0
            TaggedElement taggedElement = new TaggedElement(true, 0, asn1Tag);
            elementList.elements.addElement(taggedElement);
        }
        return this.definite ? new DefiniteLengthSequence(elementList)
                : new GenericSequence(elementList);
    }

    public RowColumnMeasureHelperResult(Asn1Element asn1Element, Asn1Tag asn1Tag) {
        this.element = asn1Element;
        this.tag = asn1Tag;
    }

    public static RowColumnMeasureHelperResult getInstance(Object obj) {
        if (obj instanceof RowColumnMeasureHelperResult) {
            return (RowColumnMeasureHelperResult) obj;
        }
        if (obj != null) {
            return new RowColumnMeasureHelperResult(LayoutWeightNode.getInstance(obj));
        }
        return null;
    }
}
