/*
 * Represents a sequence whose encoded form is a version integer, which must be 0, followed by a
 * content sequence. The public constructor builds that content from a hash, the encoded signed
 * data and a tagged element. toAsn1Value prefixes version 0, and parsing reverses this by checking
 * element 0 and keeping element 1.
 */
package o;

import java.math.BigInteger;

public final class VersionedSequence
        extends AbstractLayoutNode
{
    public ElementSequence content;

    public VersionedSequence(Asn1Element hash, AsnConvertible signedData, Asn1Tag tag)
    {

        ElementList v = new ElementList();

        // The three elements are added in a fixed order, which sets their positions within
        // content.
        v.elements.addElement(hash);

        Asn1Value encoded= signedData.toAsn1Value();
        v.elements.addElement(encoded);

        // implicitly tagged [0]
        TaggedElement tagged = new TaggedElement(false, 0, tag);
        v.elements.addElement(tagged);

        this.content = new BasicSequence(v);
    }

    private VersionedSequence(ElementSequence seq){

        IntegerValue version = (IntegerValue)seq.getElement(0);

        // The version bytes are read as a signed big-endian integer, e.g. a single 0x00 byte gives
        // 0 and passes, while 0x01 gives 1 and throws.
        if (new BigInteger(version.bytes).intValue() != 0)
        {
            throw new IllegalArgumentException("sequence not version 0");
        }

        this.content = ElementSequence.getInstance(seq.getElement(1));

    }

    @Override
    public Asn1Value toAsn1Value()
    {
        ElementList v = new ElementList();

        // version 0
        v.elements.addElement(new IntegerValue(0L));
        v.elements.addElement(content);


        return new BasicSequence(v);
    }

    /**
     * Returns an existing instance as is and null for null; any other object is parsed through
     * ElementSequence.getInstance.
     */
    public static VersionedSequence getInstance(Object obj)
    {
        if (obj instanceof VersionedSequence)
        {
            return (VersionedSequence)obj;
        }
        else if (obj != null)
        {
            return new VersionedSequence(ElementSequence.getInstance(obj));
        }

        return null;
    }

}
