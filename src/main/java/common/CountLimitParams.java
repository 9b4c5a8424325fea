/*
 * Holds a count, a limit and one element, and converts between them and a four-item ASN.1 sequence
 * ordered tag, count, limit, element. Values built from ints get a tag of 0. fromObject either
 * passes an existing instance through or parses a sequence.
 */
package common;

import java.math.BigInteger;

public final class CountLimitParams extends AbstractLayoutNode {
    private final AsnInteger tag;
    public final AsnConvertible element;
    public final int count;
    public final int limit;

    private CountLimitParams(AsnSequence sequence) {
        this.tag = AsnInteger.fromObject(sequence.elementAt(0));
        // intValue keeps only the low 32 bits, so a count beyond the int range comes out truncated
        // rather than rejected.
        this.count = new BigInteger(AsnInteger.fromObject(sequence.elementAt(1)).value).intValue();
        this.limit = new BigInteger(AsnInteger.fromObject(sequence.elementAt(2)).value).intValue();
        this.element = AsnConvertible.fromObject(sequence.elementAt(3));
    }

    public CountLimitParams(int count, int limit, AsnConvertible element) {
        this.tag = new AsnInteger(0L);
        this.count = count;
        this.limit = limit;
        this.element = element;
    }

    @Override
    public final AsnPrimitive toPrimitive() {
        ElementList list = new ElementList();
        list.elements.addElement(this.tag);
        list.elements.addElement(new AsnInteger(this.count));
        list.elements.addElement(new AsnInteger(this.limit));
        list.elements.addElement(this.element);
        return new DefiniteSequence(list);
    }

    public static CountLimitParams fromObject(Object obj) {
        if (obj instanceof CountLimitParams) {
            return (CountLimitParams) obj;
        }
        // Any other non-null object is read as a sequence of at least four elements; null yields
        // null.
        if (obj != null) {
            return new CountLimitParams(AsnSequence.fromObject(obj));
        }
        return null;
    }
}
