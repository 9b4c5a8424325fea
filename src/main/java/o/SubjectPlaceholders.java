package o;

/**
 * For its caller, KeyStoreHelper: the placeholders of the certificate
 * request's subject template, each replaced by one of the customer's details before the request is
 * built (so each is a distinct token that no detail contains).
 */
public final class SubjectPlaceholders {
    private SubjectPlaceholders() {
    }

    public static String commonNamePlaceholder() {
        return "{commonName}";
    }

    public static String surnamePlaceholder() {
        return "{surname}";
    }

    public static String givenNamePlaceholder() {
        return "{givenName}";
    }

    public static String localityPlaceholder() {
        return "{locality}";
    }

    public static String statePlaceholder() {
        return "{state}";
    }

    public static String serialNumberPlaceholder() {
        return "{serialNumber}";
    }
}
