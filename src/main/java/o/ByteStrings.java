package o;

/**
 * Text from bytes that hold one character each (ASCII, as hex output is).
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    public static String toText(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }
}
