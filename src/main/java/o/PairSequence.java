/*
 * Wraps a two-element sequence as a typed pair and converts it back into a DefiniteSequence
 * holding first, then second.
 */
package o;

public final class PairSequence
    extends AbstractLayoutNode
{
    Asn1Element first;
    Asn1Item second;

    @Override
    public Asn1Value toAsn1Value()
    {
        ElementList v = new ElementList();
        v.elements.addElement(first);
        v.elements.addElement(second);
        return new DefiniteSequence(v);
    }
    /**
     * Reads only elements 0 and 1 and casts them, so elements of other types throw
     * ClassCastException.
     */
    private PairSequence(ElementSequence seq){
        this.first = (Asn1Element) seq.getElement(0);
        this.second = (Asn1Item) seq.getElement(1);

    }

    /**
     * Both null and an existing PairSequence pass through unchanged; any other type throws with
     * its class name.
     */
    public static PairSequence getInstance(Object obj)
    {
        if (obj == null || obj instanceof PairSequence)
        {
            return (PairSequence)obj;
        }
        if (obj instanceof ElementSequence)
        {
            return new PairSequence((ElementSequence)obj);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }
}
