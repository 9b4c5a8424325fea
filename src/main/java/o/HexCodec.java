/*
 * Small static helpers for byte work: comparing array ranges, formatting ints and bytes as hex
 * through HexDigits.chars(), validating an offset and count against a size, reversing byte order,
 * and handing out or replacing a shared empty Cursor.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

public final class HexCodec {
    private static final SegmentBuffer.Cursor SHARED_EMPTY;
    private static final int sentinel;

    static {
        SHARED_EMPTY = new SegmentBuffer.Cursor();
        sentinel = -1234567890;
    }

    /**
     * Compares byteCount bytes from each offset. A count of zero or less returns true without
     * reading, and offsets that run past either array throw ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(byte[] first, int firstOffset, byte[] second, int secondOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(first, "");
        Intrinsics.checkNotNullParameter(second, "");
        if (byteCount > 0) {
            int index = 0;
            while (true) {
                int nextIndex = index + 1;
                if (first[index + firstOffset] == second[index + secondOffset]) {
                    if (nextIndex >= byteCount) {
                        break;
                    }
                    index = nextIndex;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    public static final String intToHexString(int value) {
        // Without this case, the zero-skipping below would strip all eight digits and leave an
        // empty string.
        if (value == 0) {
            return "0";
        }
        // Nibbles fill the slots most significant first, and & 15 discards sign extension. For 26
        // the nibbles are 0,0,0,0,0,0,1,10, so six '0' characters are skipped and two digits
        // remain.
        char[] chars = new char[8];
        chars[0] = HexDigits.chars()[(value >> 28) & 15];
        chars[1] = HexDigits.chars()[(value >> 24) & 15];
        chars[2] = HexDigits.chars()[(value >> 20) & 15];
        chars[3] = HexDigits.chars()[(value >> 16) & 15];
        chars[4] = HexDigits.chars()[(value >> 12) & 15];
        chars[5] = HexDigits.chars()[(value >> 8) & 15];
        chars[6] = HexDigits.chars()[(value >> 4) & 15];
        chars[7] = HexDigits.chars()[value & 15];
        // skip leading zeros
        int start = 0;
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        Intrinsics.checkNotNullParameter(chars, "");
        ListBounds.INSTANCE.checkRangeIndexes(start, 8, 8);
        return new String(chars, start, 8 - start);
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // (offset | byteCount) < 0 catches either value being negative in one test, and size -
        // offset < byteCount avoids the overflow that offset + byteCount could hit. With size 10,
        // offset 4 and byteCount 7 the check throws, since 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            StringBuilder stringBuilder = new StringBuilder("size=");
            stringBuilder.append(size);
            stringBuilder.append(" offset=");
            stringBuilder.append(offset);
            stringBuilder.append(" byteCount=");
            stringBuilder.append(byteCount);
            throw new ArrayIndexOutOfBoundsException(stringBuilder.toString());
        }
    }

    public static final String toHexString(byte b) {
        // The high nibble is masked after the shift because a negative byte sign-extends, so -1
        // gives nibbles 15 and 15.
        return new String(new char[]{HexDigits.chars()[(b >> 4) & 15], HexDigits.chars()[b & 15]});
    }

    public static final SegmentBuffer.Cursor sharedEmpty() {
        return SHARED_EMPTY;
    }

    public static final int swapBytes(int i) {
        // Reverses the four bytes, so 0x11223344 becomes 0x44332211. The masks are 0x00FF0000,
        // 0xFF000000 and 0xFF00, and >>> keeps the top byte's sign from spreading.
        return (((16711680 & i) >>> 8) | ((-16777216 & i) >>> 24)) | (((65280 & i) << 8) | ((i & 255) << 24));
    }

    public static final short swapBytes(short s) {
        int i = s & 65535;
        // Masking with 65535 first drops sign extension, so 0x1234 becomes 0x3412 and negative
        // shorts swap the same way.
        return (short) ((((i & 65280) >>> 8) | ((i & 255) << 8)));
    }

    public static final SegmentBuffer.Cursor unshare(SegmentBuffer.Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "");
        return cursor == SHARED_EMPTY ? new SegmentBuffer.Cursor() : cursor;
    }

    public static final int resolveValue(ByteSequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "");
        return 64 == sentinel ? sequence.size() : 64;
    }
}
