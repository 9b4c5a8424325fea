/*
 * Fits a BigInteger's big-endian two's-complement bytes into an array of a fixed length. It also
 * rounds counts up to whole groups of eight.
 */
package o;

import java.math.BigInteger;

public class IntegerByteConverter {
    public static byte[] toByteArrayOfLength(BigInteger value, int size) {
        byte[] bytes = value.toByteArray();
        // Too long: keeps only the last size bytes and drops the leading ones. For example, 256
        // gives {0x01, 0x00}, and size 1 keeps {0x00}.
        if (size < bytes.length) {
            int start = bytes.length - size;
            byte[] tmp = new byte[size];
            System.arraycopy(bytes, start, tmp, 0, tmp.length);
            bytes = tmp;
        } else if (size > bytes.length) {
            byte[] tmp = new byte[size];
            System.arraycopy(bytes, 0, tmp, size - bytes.length, bytes.length);
            bytes = tmp;
        }
        return bytes;
    }

    public static int byteLength(animateScrollToItem source) {
        // (n + 7) / 8 rounds up: 9 gives 2, 8 gives 1 and 0 gives 0.
        return (source.asInterface() + 7) / 8;
    }

    public static int valueByteLength(scrollToItem$default source) {
        return (source.onConnected() + 7) / 8;
    }
}
