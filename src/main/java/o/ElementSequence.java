/*
 * Holds two required elements and an optional third, set directly or read from a NodeReader's
 * children, and turns them into a definite-length sequence node in that same order.
 */
package o;

public class ElementSequence extends AbstractLayoutNode {
    public Asn1Element first;
    public Asn1Element second;
    public Asn1Element third;

    @Override
    public final SequenceNode toSequence() {
        ElementList list = new ElementList();
        list.elements.addElement(first);
        list.elements.addElement(second);
        // The third element is appended only when set, so a two-element instance yields a sequence
        // of exactly two.
        if (third != null) {
            list.elements.addElement(third);
        }
        return new DefiniteSequence(list);
    }

    public ElementSequence(Asn1Element first, Asn1Element second) {
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public ElementSequence(Asn1Element first, Asn1Element second, Asn1Element third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ElementSequence(NodeReader reader) {
        this.first = (Asn1Element) reader.getChild(0);
        this.second = (Asn1Element) reader.getChild(1);
        // Children past index 2 are never read, and a reader with exactly two children leaves
        // third null.
        if (reader.size() > 2) {
            this.third = (Asn1Element) reader.getChild(2);
        }

    }

    /**
     * Returns the argument itself when it already is an ElementSequence, wraps any other non-null
     * source through NodeReader.wrap, and returns null for null.
     */
    public static ElementSequence from(Object source) {
        return source instanceof ElementSequence ? (ElementSequence) source : (source != null ? new ElementSequence(NodeReader.wrap(source)) : null);
    }
}
