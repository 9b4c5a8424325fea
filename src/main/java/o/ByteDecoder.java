package o;

import java.nio.charset.StandardCharsets;

/**
 * The record and cipher text codec. Text and its bytes
 * (records' getData/setData, server bodies) go through UTF-8; key and cipher bytes travel as hex text
 * (CipherUtil: encode(bytes) gives the hex text that decode(chars) reads back).
 */
public final class ByteDecoder {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private ByteDecoder() {
    }

    /** A record's text as its stored bytes. */
    public static byte[] encode(char[] chars) {
        return new String(chars).getBytes(StandardCharsets.UTF_8);
    }

    /** Stored bytes as the record's text. */
    public static String decode(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String asText(byte[] bytes) {
        return decode(bytes);
    }

    public static String toText(byte[] bytes) {
        return decode(bytes);
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] toBytes(char[] chars) {
        return encode(chars);
    }

    /** Bytes as hex text (two lower-case digits a byte). */
    public static String encode(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xF];
            out[2 * i + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(out);
    }

    /** Hex text back to its bytes; a digit that isn't hex or an odd length is refused. */
    public static byte[] decode(char[] hex) {
        if (hex.length % 2 != 0) {
            throw new IllegalArgumentException("odd number of hex digits");
        }
        byte[] out = new byte[hex.length / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex[2 * i], 16);
            int lo = Character.digit(hex[2 * i + 1], 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex digit at " + (2 * i));
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    public static byte[] decode(String hex) {
        return decode(hex.toCharArray());
    }
}
