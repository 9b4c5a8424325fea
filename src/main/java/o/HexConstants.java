/*
 * Decodes one fixed hex string once at class load and returns that same ByteString on every call.
 */
package o;

public final class HexConstants {
    private static final okio.ByteString value = okio.ByteString.decodeHex("000000ffff");

    public static final okio.ByteString get() {
        return value;
    }
}
