/*
 * Declares a set of constant ASN.1 object identifiers as interface fields, several of them
 * computed by static helper methods that run once while the interface is initialized. The helpers
 * construct further Asn1Element values or read fields of SharedIdentifiers, which makes that class
 * initialize first, and then return one identifier for the field they fill. Fields are set in the
 * order they are written, so a helper may only read fields declared above it.
 */
package o;

public interface ArcIdentifiers {
    Asn1Element arc5_3_2 = new Asn1Element("1.3.6.1.4.1.8301.3.1.3.5.3.2");
    /**
     * arc5_3_2 is declared above this line, so it is already set when createArc4_1 reads it;
     * moving this field above arc5_3_2 would hand the helper null.
     */
    Asn1Element arc4_1 = createArc4_1();

    // The branch identifiers built here are not kept.
    static Asn1Element createArc4_1() {
        new Asn1Element(arc5_3_2, "1");
        new Asn1Element(arc5_3_2, "2");
        new Asn1Element(arc5_3_2, "3");
        new Asn1Element(arc5_3_2, "4");
        new Asn1Element(arc5_3_2, "5");
        Asn1Element arc3_3 = new Asn1Element("1.3.6.1.4.1.8301.3.1.3.3");
        new Asn1Element(arc3_3, "1");
        new Asn1Element(arc3_3, "2");
        new Asn1Element(arc3_3, "3");
        new Asn1Element(arc3_3, "4");
        new Asn1Element(arc3_3, "5");
        return new Asn1Element("1.3.6.1.4.1.8301.3.1.3.4.1");
    }

    Asn1Element arc4_2 = new Asn1Element("1.3.6.1.4.1.8301.3.1.3.4.2");
    Asn1Element relatedArc = loadRelatedArc();

    // The child identifiers built here are not kept.
    static Asn1Element loadRelatedArc() {
        new Asn1Element("1.3.6.1.4.1.8301.3.1.3.4.2.1");
        new Asn1Element("1.3.6.1.4.1.8301.3.1.3.4.2.2");
        new Asn1Element("1.3.6.1.4.1.8301.3.1.3.4.2.3");
        return SharedIdentifiers.relatedIdentifier;
    }

    Asn1Element groupedArc = loadGroupedArc();

    static Asn1Element loadGroupedArc() {
        Asn1Element groupedIdentifier = SharedIdentifiers.groupedIdentifier;
        Asn1Element groupedVariantIdentifier = SharedIdentifiers.groupedVariantIdentifier;
        Asn1Element groupedAlternateIdentifier = SharedIdentifiers.groupedAlternateIdentifier;
        return SharedIdentifiers.groupedPrimaryIdentifier;
    }

    /**
     * Reading a SharedIdentifiers field here triggers that class's initialization during this
     * interface's own.
     */
    Asn1Element standaloneArc = SharedIdentifiers.standaloneIdentifier;
    Asn1Element seriesArc = loadSeriesArc();

    static Asn1Element loadSeriesArc() {
        Asn1Element seriesIdentifier = SharedIdentifiers.seriesIdentifier;
        Asn1Element seriesVariantIdentifier = SharedIdentifiers.seriesVariantIdentifier;
        Asn1Element seriesAlternateIdentifier = SharedIdentifiers.seriesAlternateIdentifier;
        Asn1Element seriesExtendedIdentifier = SharedIdentifiers.seriesExtendedIdentifier;
        return SharedIdentifiers.seriesPrimaryIdentifier;
    }

    /**
     * loadExtras only reads four SharedIdentifiers fields and returns true, so extrasLoaded is
     * always true.
     */
    boolean extrasLoaded = loadExtras();

    static boolean loadExtras() {
        Asn1Element extraIdentifier = SharedIdentifiers.extraIdentifier;
        Asn1Element extraVariantIdentifier = SharedIdentifiers.extraVariantIdentifier;
        Asn1Element extraAlternateIdentifier = SharedIdentifiers.extraAlternateIdentifier;
        Asn1Element extraExtendedIdentifier = SharedIdentifiers.extraExtendedIdentifier;
        return true;
    }
}
