/*
 * Builds an ASN.1 field identifier as a two-item sequence of field type and parameters. An
 * integer-type field stores its modulus as one integer. A polynomial field stores the field size,
 * a basis marker and either one exponent or three ascending exponents. The package-private
 * constructor reads both items back from a parsed sequence.
 */
package common;

import java.math.BigInteger;

public final class FieldId extends AbstractLayoutNode implements FieldTypeIds {
    Asn1Element first = POLYNOMIAL_FIELD;
    AsnPrimitive second;

    public FieldId(int fieldSize, int k1, int k2, int k3) {
        ElementList list = new ElementList();
        list.elements.addElement(new AsnInteger(fieldSize));
        // k2 and k3 both zero selects the single-exponent form, e.g. (233, 74, 0, 0) stores 233, a
        // marker and 74. A zero k2 with a nonzero k3 is rejected.
        if (k2 == 0) {
            if (k3 == 0) {
                list.elements.addElement(NoMoreElementsException);
                list.elements.addElement(new AsnInteger(k1));
            } else {
                throw new IllegalArgumentException("inconsistent k values");
            }
        } else if (k2 <= k1 || k3 <= k2) {
            throw new IllegalArgumentException("inconsistent k values");
        } else {
            list.elements.addElement(THREE_TERM_BASIS);
            ElementList list2 = new ElementList();
            list2.elements.addElement(new AsnInteger(k1));
            list2.elements.addElement(new AsnInteger(k2));
            list2.elements.addElement(new AsnInteger(k3));
            list.elements.addElement(new DefiniteSequence(list2));
        }
        this.second = new DefiniteSequence(list);
    }

    public FieldId(int fieldSize, int k1) {
        this(fieldSize, k1, 0, 0);
    }

    public FieldId(BigInteger modulus) {
        this.first = INTEGER_FIELD;
        this.second = new AsnInteger(modulus);
    }

    FieldId(AsnSequence sequence) {
        this.first = Asn1Element.fromObject(sequence.elementAt(0));
        this.second = sequence.elementAt(1).toPrimitive();
    }

    @Override
    public final AsnPrimitive toPrimitive() {
        ElementList list = new ElementList();
        list.elements.addElement(this.first);
        list.elements.addElement(this.second);
        return new DefiniteSequence(list);
    }
}
