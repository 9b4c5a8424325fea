package o;

/**
 * An ASN.1 object identifier, in dotted form ("1.2.840.113549.1.7.1").
 */
public class Asn1Element {
    private final String identifier;

    public Asn1Element(String identifier) {
        if (identifier == null) {
            throw new NullPointerException("'identifier' cannot be null");
        }
        if (!isValidIdentifier(identifier)) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        this.identifier = identifier;
    }

    private static boolean isValidIdentifier(String id) {
        if (id.length() < 3 || id.charAt(1) != '.') {
            return false;
        }
        char first = id.charAt(0);
        if (first < '0' || first > '2') {
            return false;
        }
        boolean digitSeen = false;
        for (int i = id.length() - 1; i >= 2; i--) {
            char c = id.charAt(i);
            if (c >= '0' && c <= '9') {
                digitSeen = true;
            } else if (c == '.' && digitSeen) {
                digitSeen = false;
            } else {
                return false;
            }
        }
        return digitSeen;
    }

    public String getId() {
        return this.identifier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Asn1Element && this.identifier.equals(((Asn1Element) o).identifier);
    }

    @Override
    public int hashCode() {
        return this.identifier.hashCode();
    }

    @Override
    public String toString() {
        return this.identifier;
    }
}
