/*
 * Three-part node that encodes as a definite-length sequence of its leading, middle and trailing
 * elements, in that order.
 */
package core;

public final class SideNode extends AbstractLayoutNode {
    private AsnLeadingElement leading;
    private AsnConvertible middle;
    private AsnTrailingElement trailing;

    @Override // o.AbstractLayoutNode
    public final AsnPrimitive toPrimitive() {
        // The elements are added in a fixed order, leading, middle and trailing, and that order
        // sets their order in the encoding.
        ElementList elementList = new ElementList();
        AsnLeadingElement leadingElement = this.leading;
        elementList.vector.addElement(leadingElement);
        AsnConvertible asnConvertible = this.middle;
        elementList.vector.addElement(asnConvertible);
        AsnTrailingElement trailingElement = this.trailing;
        elementList.vector.addElement(trailingElement);
        return new DefiniteSequence(elementList);
    }

    /**
     * The protected constructor leaves all three parts null, and toPrimitive adds them to the list
     * as they are, without any check.
     */
    protected SideNode() {
        this.leading = null;
        this.middle = null;
        this.trailing = null;
    }

    public SideNode(AsnLeadingElement leadingElement, AsnConvertible asnConvertible, AsnTrailingElement trailingElement) {
        this.leading = leadingElement;
        this.middle = asnConvertible;
        this.trailing = trailingElement;
    }
}
