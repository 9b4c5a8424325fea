/*
 * Holds a serial number, name, issue and expiry dates, signature bytes and an optional issuer,
 * built either by reading a parsed sequence by position or from plain values. toPrimitive writes
 * the fields in the same positions the parsing constructor reads them, so a written record parses
 * back into the same fields.
 */
package o;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;

public class SignedRecord extends AbstractLayoutNode {
    public final BigInteger serial;
    public final String name;
    public final DateElement issued;
    public final DateElement expires;
    public final OctetStringElement signature;
    private final String issuer;

    private SignedRecord(SequenceNode sequenceNode) {
        IntegerElement integerElement =
                IntegerElement.getInstance(sequenceNode.getElement(0));
        this.serial = new BigInteger(integerElement.value);
        this.name
                =
                StringElement.getInstance(sequenceNode.getElement(1)).getString();
        this.issued = DateElement.getInstance(sequenceNode.getElement(2));
        this.expires = DateElement.getInstance(sequenceNode.getElement(3));
        this.signature =
                OctetStringElement.getInstance(sequenceNode.getElement(4));
        // The issuer is read only when the sequence has exactly six elements; five elements leave
        // it null.
        this.issuer
                =
                sequenceNode.size() == 6 ?
                        StringElement.getInstance(sequenceNode.getElement(5)).getString()
                        : null;
    }

    public SignedRecord(BigInteger serial, String name, Date issued, Date expires, byte[] signature, String issuer) {
        this.serial = serial;
        this.name = name;
        this.issued = new DateHolder(issued);
        this.expires = new DateHolder(expires);
        // The signature array is copied, so later changes to the caller's array don't reach the
        // record; a null signature stays null.
        this.signature = new ByteArrayHolder(signature == null ? null : Arrays.copyOf(signature, signature.length));
        this.issuer = issuer;
    }

    /**
     * Returns an existing record as is, parses any other non-null object through
     * SequenceNode.getInstance, and maps null to null.
     */
    public static SignedRecord fromObject(Object obj) {
        if (obj instanceof SignedRecord) {
            return (SignedRecord) obj;
        }
        if (obj != null) {
            return new SignedRecord(SequenceNode.getInstance(obj));
        }

        return null;
    }

    @Override
    public final ElementSource toPrimitive() {
        ElementList anElementArray = new ElementList();
        IntegerElement anElement = new IntegerElement(this.serial);
        anElementArray.elements.addElement(anElement);
        StringElement asn1String = new StringElement(this.name);
        anElementArray.elements.addElement(asn1String);
        DateElement asn1Time = this.issued;
        anElementArray.elements.addElement(asn1Time);
        DateElement asn1Time2 = this.expires;
        anElementArray.elements.addElement(asn1Time2);
        OctetStringElement asn1OctetString = this.signature;
        anElementArray.elements.addElement(asn1OctetString);
        String str = this.issuer;
        // A null issuer is left out, giving the five-element form that the parser reads back with
        // a null issuer.
        if (str != null) {
            asn1String = new StringElement(str);
            anElementArray.elements.addElement(asn1String);
        }
        return new DefiniteSequence(anElementArray);
    }

}
