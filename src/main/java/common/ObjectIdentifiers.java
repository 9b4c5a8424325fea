/*
 * Fixed ASN.1 object identifiers, stored as Asn1Element constant fields built from dotted-decimal
 * strings when the interface is initialized.
 */
package common;
import o.Asn1Element;

public interface ObjectIdentifiers {

    /**
     * 1.2.410.200004.1.4
     */
    Asn1Element oidA = new Asn1Element("1.2.410.200004.1.4");
    /**
     * 1.2.410.200004.1.7
     */
    Asn1Element oidB = new Asn1Element("1.2.410.200004.1.7");
    /**
     * 1.2.410.200004.7.1.1.1
     */
    Asn1Element oidC = createOidC();

    static Asn1Element createOidC() {
        // the first identifier is created and discarded
        new Asn1Element("1.2.410.200004.1.15");
        return new Asn1Element("1.2.410.200004.7.1.1.1");
    }

    /**
     * initFlag always returns true, so flag is true once the interface has been initialized.
     */
    boolean flag = initFlag();

    static boolean initFlag() {
        // the identifier is created and discarded
        new Asn1Element("1.2.840.113549.1.9.16.0.24");
        return true;
    }
}
