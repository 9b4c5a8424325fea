/*
 * Holds an ASN.1 element together with a tag number and two byte arrays, keeping the references
 * the constructor receives.
 */
package o;

public final class Asn1EncodedValue implements Asn1Encodable {
    Asn1Element element;
    byte[] encoded;
    byte[] data;
    int tagNumber;

    public Asn1EncodedValue(Asn1Element asn1Element, int tagNumber, byte[] encoded, byte[] data)
    {
        element = asn1Element;
        this.tagNumber = tagNumber;
        this.encoded = encoded;
        this.data = data;
    }
}
