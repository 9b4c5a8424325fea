package o;

/**
 * DESede key helpers: odd parity, weak keys among the 8-byte parts, and
 * whether the parts differ (a key whose parts are equal is plain DES).
 */
public final class DesKeyUtils {
    private DesKeyUtils() {
    }

    public static void setOddParity(byte[] bytes) {
        DesKeyUtil.adjustParity(bytes);
    }

    /** Whether any 8-byte part of key[offset, offset + length) is a weak or semi-weak DES key. */
    public static boolean isWeakKey(byte[] key, int offset, int length) {
        for (int i = offset; i < length; i += DesKeyUtil.KEY_LENGTH) {
            if (DesKeyUtil.isWeakKey(key, i)) {
                return true;
            }
        }
        return false;
    }

    /** For a 16-byte key, whether its two parts differ; for a 24-byte key, whether all three do. */
    public static boolean isComplementationKey(byte[] key) {
        if (key.length == 16) {
            return differ(key, 0, 8);
        }
        if (key.length == 24) {
            return differ(key, 0, 8) && differ(key, 0, 16) && differ(key, 8, 16);
        }
        return false;
    }

    private static boolean differ(byte[] key, int a, int b) {
        int diff = 0;
        for (int i = 0; i < 8; i++) {
            diff |= key[a + i] ^ key[b + i];
        }
        return diff != 0;
    }
}
