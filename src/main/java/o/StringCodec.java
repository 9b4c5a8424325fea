package o;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * For all its callers (the statement request's amount filters, the loan QR
 * code): a text sent as the Base64 text of its UTF-8 bytes.
 */
public final class StringCodec {
    private StringCodec() {
    }

    /** Null stays null. */
    public static String encode(String text) {
        return text == null ? null : Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
