/*
 * Converts between byte arrays and Base64 text. The byte-array encode works by hand from a
 * standard alphabet table and pads with '='. decode(String) takes both standard and URL-safe
 * characters, skips whitespace and returns null on bad input. The String and byte-array overloads
 * link the two methods to byte-based callers: encode(String) goes through java.util.Base64, and
 * decode(byte[]) reads the bytes as ASCII and hands them to decode(String). The class keeps no
 * state between calls.
 */
package common;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Base64Codec {
    /**
     * Index i (0..63) gives the output character for a 6-bit group, so every lookup below needs an
     * index in that range.
     */
    private static final byte[] ALPHABET = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();

    static {
        // URL-safe alphabet; built but not used.
        byte[] urlSafeAlphabet = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();
    }

    public static final String encode(byte[] data) {
        byte[] alphabet = ALPHABET;
        Intrinsics.checkNotNull(data, "");
        Intrinsics.checkNotNull(alphabet, "");
        // Output length is 4 * ceil(n / 3); for example, 5 input bytes give (5 + 2) / 3 = 2
        // groups, which is 8 characters with padding.
        byte[] out = new byte[(((data.length + 2) / 3) << 2)];
        // This is the largest multiple of 3 not above the length, so the loop reads only whole
        // 3-byte groups; 5 bytes give 3 here and a remainder of 2.
        int fullLength = data.length - (data.length % 3);
        int in = 0;
        int pos = 0;
        for (; in < fullLength; in += 3) {
            byte b0 = data[in];
            byte b1 = data[in + 1];
            byte b2 = data[in + 2];
            // Each byte is masked with 255 before the right shift so that negative bytes do not
            // sign-extend, which would push the index out of range.
            out[pos++] = alphabet[(b0 & 255) >> 2];
            out[pos++] = alphabet[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
            out[pos++] = alphabet[((b1 & 15) << 2) | ((b2 & 255) >> 6)];
            out[pos++] = alphabet[b2 & 63];
        }
        int remainder = data.length - fullLength;
        // A single leftover byte fills two characters (6 + 2 bits, zero-padded) followed by two
        // '=' signs, ASCII 61.
        if (remainder == 1) {
            byte b0 = data[in];
            out[pos++] = alphabet[(b0 & 255) >> 2];
            out[pos++] = alphabet[((b0 & 3) << 4)];
            out[pos] = 61;
            out[pos + 1] = 61;
        } else if (remainder == 2) {
            // Two leftover bytes fill three characters (16 bits plus 2 zero bits) followed by one
            // '='.
            byte b0 = data[in];
            byte b1 = data[in + 1];
            out[pos++] = alphabet[(b0 & 255) >> 2];
            out[pos++] = alphabet[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
            out[pos++] = alphabet[(b1 & 15) << 2];
            out[pos] = 61;
        }
        Intrinsics.checkNotNull(out, "");
        // Every output byte is an ASCII alphabet character or '=', so decoding as UTF-8 gives one
        // char per byte.
        return new String(out, kotlin.text.Charsets.UTF_8);
    }

    public static final byte[] decode(String str) {
        Intrinsics.checkNotNull((Object) str, "");
        int length = str.length();
        // Trailing padding and whitespace are ignored.
        while (length > 0) {
            char last = str.charAt(length - 1);
            if (last != '=' && last != 10 && last != 13 && last != ' ' && last != 9) {
                break;
            }
            length--;
        }
        // The capacity is an upper bound taken from the trimmed length, using long math so that
        // the product cannot overflow; "TWE=" trims to 3 characters, which gives 3 * 6 / 8 = 2
        // bytes.
        int capacity = (int) ((((long) length) * ((long) 6)) / ((long) 8));
        byte[] out = new byte[capacity];
        int word = 0;
        int charCount = 0;
        int pos = 0;
        for (int index = 0; index < length; index++) {
            int c = str.charAt(index);
            int bits;
            // Upper case maps to 0..25, lower case to 26..51 ('a' 97 - 71 = 26) and digits to
            // 52..61 ('0' 48 + 4 = 52).
            if (65 <= c && c <= 90) {
                bits = c - 65;
            } else if (97 <= c && c <= 122) {
                bits = c - 71;
            } else if (48 <= c && c <= 57) {
                bits = c + 4;
            } else if (c == '+' || c == '-') {
                bits = 62;
            } else if (c == '/' || c == '_') {
                bits = 63;
            } else if (c == 10 || c == 13 || c == ' ' || c == 9) {
                // Whitespace inside the input is skipped.
                continue;
            } else {
                // Any other character ends decoding with null, and no partial result is returned.
                return null;
            }
            // word is never reset; the bytes are taken from bits 16..23, 8..15 and 0..7, so the
            // bits of earlier groups, shifted above bit 23, do not affect them.
            word = (word << 6) | bits;
            charCount++;
            if (charCount % 4 == 0) {
                out[pos++] = (byte) (word >> 16);
                out[pos++] = (byte) (word >> 8);
                out[pos++] = (byte) word;
            }
        }
        int remainder = charCount % 4;
        // One leftover character carries only 6 bits, which is less than a byte, so the input is
        // rejected.
        if (remainder == 1) {
            return null;
        }
        if (remainder == 2) {
            // Two leftover characters hold 12 bits: the shift left by 12 and right by 16 keeps
            // their top 8. Three characters hold 18 bits, which become two bytes after the shift
            // left by 6.
            out[pos] = (byte) ((word << 12) >> 16);
            pos++;
        } else if (remainder == 3) {
            int shifted = word << 6;
            out[pos++] = (byte) (shifted >> 16);
            out[pos++] = (byte) (shifted >> 8);
        }
        // The buffer is trimmed when whitespace inside the input or padding made the capacity
        // larger than the bytes actually produced.
        if (pos == capacity) {
            return out;
        }
        byte[] copyOf = Arrays.copyOf(out, pos);
        Intrinsics.checkNotNullExpressionValue(copyOf, "");
        return copyOf;
    }

    /** The Base64 text of the text's UTF-8 bytes, as bytes (CipherUtil encrypts it). */
    public static byte[] encode(String text) {
        return java.util.Base64.getEncoder().encode(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Decodes Base64 text held as bytes (CipherUtil's decrypted data): decode(String). */
    public static byte[] decode(byte[] data) {
        return decode(new String(data, java.nio.charset.StandardCharsets.US_ASCII));
    }
}
