package o;

/**
 * Defaults of the signed-data content; defaultValue is the content type
 * of plain data (PKCS #7 data, 1.2.840.113549.1.7.1).
 */
public final class ElementDefaults {
    public static final ElementDefaults instance = new ElementDefaults();

    public final String defaultValue = "1.2.840.113549.1.7.1";

    private ElementDefaults() {
    }
}
