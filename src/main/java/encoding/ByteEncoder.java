package encoding;

import java.util.Base64;

/**
 * Written for the build from its callers (the record keys of TransactionActivity and the activation
 * screens, which make a String of the result): bytes as their Base64 text, in ASCII bytes.
 */
public final class ByteEncoder {
    private ByteEncoder() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }
}
