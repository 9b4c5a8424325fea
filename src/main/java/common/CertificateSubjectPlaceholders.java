/*
 * Holds six fixed marker strings for distinguished-name attributes (common name, surname, given
 * name, locality, state and serial number), set once in a static initializer and read through
 * static getters.
 */
package common;

/**
 * Placeholder values for distinguished-name attributes.
 */
public final class CertificateSubjectPlaceholders {
    /**
     * The single instance exposes nothing of its own; every value is reached through the static
     * getters, and the private constructor blocks further instances.
     */
    public static final CertificateSubjectPlaceholders INSTANCE = new CertificateSubjectPlaceholders();
    /**
     * The fields are private and have no setters, so the values set when the class loads stay as
     * they are.
     */
    private static String commonName;
    private static String surname;
    private static String givenName;
    private static String locality;
    private static String state;
    private static String serialNumber;

    static {
        commonName = "CN_PLACE_HOLDER";
        surname = "SURNAME_PLACE_HOLDER";
        givenName = "GIVEN_NAME_PLACE_HOLDER";
        locality = "L_PLACE_HOLDER";
        state = "S_PLACE_HOLDER";
        serialNumber = "SERIAL_NUMBER_PLACE_HOLDER";
    }

    private CertificateSubjectPlaceholders() {
    }

    public static String getCommonName() {
        return commonName;
    }

    public static String getSurname() {
        return surname;
    }

    public static String getGivenName() {
        return givenName;
    }

    public static String getLocality() {
        return locality;
    }

    public static String getState() {
        return state;
    }

    public static String getSerialNumber() {
        return serialNumber;
    }
}
