package encoding;

import java.util.Base64;

/**
 * For its callers (the record keys of TransactionActivity and the activation
 * screens, which make a String of the result): bytes as their Base64 text, in ASCII bytes.
 */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    /** A text's UTF-8 bytes as their Base64 text, in ASCII bytes (null stays null). */
    public static byte[] encode(String text) {
        return text == null ? null : encode(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The reverse of encode: Base64 text (as ASCII bytes) back to the bytes. */
    public static byte[] decode(byte[] data) {
        return data == null ? null : Base64.getMimeDecoder().decode(data);
    }

    /** The reverse of encode for a stored text: the Base64 text's bytes as text (null stays null). */
    public static String decode(String text) {
        return text == null ? null : new String(decode(text.getBytes(java.nio.charset.StandardCharsets.US_ASCII)), java.nio.charset.StandardCharsets.UTF_8);
    }
}
