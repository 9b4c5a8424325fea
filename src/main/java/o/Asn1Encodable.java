package o;

/**
 * Written for the build (P1a): marker of an ASN.1 value.
 */
public interface Asn1Encodable {
}
