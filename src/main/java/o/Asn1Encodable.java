package o;

/**
 * Marker of an ASN.1 value.
 */
public interface Asn1Encodable {
}
