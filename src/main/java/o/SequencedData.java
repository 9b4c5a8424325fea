/*
 * Pairs an octet string with an integer sequence number and converts them into a DefiniteSequence
 * in that order. It can also read them back from elements 0 and 1 of a parsed sequence.
 */
package o;

public final class SequencedData
    extends AbstractLayoutNode
{
    public OctetString data;
    public IntegerValue sequence;

    public SequencedData(byte[]   in, int seq){

        super();

        byte[] moduleBytes= null;
        if (in != null)
        {
            // Copies the input so later changes to the caller's array do not alter the stored
            // data; a null input is passed on as null.
            moduleBytes = new byte[in.length];
            System.arraycopy(in, 0, moduleBytes, 0, in.length);
        }
        this.data = new DefiniteOctetString(moduleBytes);
        this.sequence = new IntegerValue(seq);
    }

    @Override
    public Asn1Value toAsn1Value()
    {
        ElementList objects = new ElementList();
        objects.elements.addElement(this.data);
        objects.elements.addElement(this.sequence);
        return new DefiniteSequence(objects);
    }
    private SequencedData(ElementSequence objects){
        this.data= (OctetString) objects.getElement(0);
        this.sequence = (IntegerValue) objects.getElement(1);
    }

    /**
     * Returns null for null; any other object is first converted by ElementSequence.getInstance,
     * and then its elements are cast.
     */
    public static SequencedData getInstance(Object obj) {
        if (obj != null)
        {
            return new SequencedData(ElementSequence.getInstance(obj));
        }
        return null;
    }


}
