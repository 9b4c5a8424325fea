/*
 * Shared ASN.1 object identifier constants under the 1.3.14 arc, each wrapped in an Asn1Element.
 */
package o;

public interface OidConstants {
    /**
     * Interface fields are implicitly public static final. Each one is built once when the
     * interface is initialized and is then shared by every user.
     */
    public static final Asn1Element OID_1_3_14_3_2_2 = new Asn1Element("1.3.14.3.2.2");
    public static final Asn1Element OID_1_3_14_3_2_3 = new Asn1Element("1.3.14.3.2.3");
    public static final Asn1Element OID_1_3_14_3_2_4 = new Asn1Element("1.3.14.3.2.4");
    public static final Asn1Element OID_1_3_14_3_2_6 = new Asn1Element("1.3.14.3.2.6");
    public static final Asn1Element OID_1_3_14_3_2_7 = new Asn1Element("1.3.14.3.2.7");
    public static final Asn1Element OID_1_3_14_3_2_8 = new Asn1Element("1.3.14.3.2.8");
    public static final Asn1Element OID_1_3_14_3_2_9 = new Asn1Element("1.3.14.3.2.9");
    public static final Asn1Element OID_1_3_14_3_2_17 = new Asn1Element("1.3.14.3.2.17");
    public static final Asn1Element OID_1_3_14_3_2_26 = new Asn1Element("1.3.14.3.2.26");
    public static final Asn1Element OID_1_3_14_3_2_27 = new Asn1Element("1.3.14.3.2.27");
    public static final Asn1Element OID_1_3_14_3_2_29 = new Asn1Element("1.3.14.3.2.29");
    public static final Asn1Element OID_1_3_14_7_2_1_1 = new Asn1Element("1.3.14.7.2.1.1");
}
