package codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * For its callers (LoginActivity's saved user name, the digital certificate
 * fragment): Base64 text back to bytes or to UTF-8 text; line breaks in the text are skipped.
 */
public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] decode(String text) {
        return text == null ? null : Base64.getMimeDecoder().decode(text);
    }

    public static String decodeToString(String text) {
        byte[] bytes = decode(text);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
