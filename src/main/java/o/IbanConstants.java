package o;

/**
 * The country prefix of the IBANs that IbanValidator checks (its
 * checksum maps the two letters to "1827", that is I = 18, R = 27).
 */
public final class IbanConstants {
    public static final String PREFIX = "IR";

    private IbanConstants() {
    }
}
