/*
 * Wraps an AsnConvertible, built either from an element and a tag or from a parsed sequence, and
 * hands all encoding to it.
 */
package o;

public final class RowColumnMeasurementHelper extends AbstractLayoutNode {
    public AsnConvertible converter;

    public RowColumnMeasurementHelper(Asn1Element asn1Element, Asn1Tag asn1Tag) {
        this.converter = new AsnConvertible(asn1Element, asn1Tag);
    }

    RowColumnMeasurementHelper(LayoutWeightNode layoutWeightNode) {
        this.converter = AsnConvertible.fromSequence(layoutWeightNode);
    }

    @Override
    public final Asn1Object toAsn1Object() {
        return this.converter.toAsn1Object();
    }
}
