package o;

/**
 * For its caller (o.EncodedPayloadBuilder.buildHeader, name$message$key$version$tag$):
 * the name at the head of an encoded payload. The bank's envelope name is not in the source; the value
 * here was chosen.
 */
public final class PayloadHeader {
    /** The envelope's name, the first field of the header. */
    public static final String NAME = "mb";

    private PayloadHeader() {
    }

    public static String headerName() {
        return NAME;
    }
}
