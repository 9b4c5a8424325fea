/*
 * Helpers for hex digits and UTF-8 bytes. hexDigitValue and hexDigits convert between hex
 * characters and the values 0 to 15. writeSegment copies a block's bytes to a writer. utf8Size
 * walks UTF-8 input to size its leading code points in UTF-16 chars. It keeps no state between
 * calls: its index, code-point count and char count are locals, updated once per decoded code
 * point.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

public final class Utf8Util {
    /**
     * Holds lowercase digits only. hexDigits returns this same array, so a caller that writes into
     * it changes the digits seen by every later caller.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Accepts both cases, e.g. 'B' and 'b' both give 11. Any other character, such as 'g', throws
     * IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return (c - 'a') + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return (c - 'A') + 10;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected hex digit: ", Character.valueOf(c)));
    }

    public static final char[] hexDigits() {
        return HEX_DIGITS;
    }

    public static final void writeSegment(ByteBlock block, SegmentWriter writer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(writer, "");
        // Copies the first byteCount bytes of the block's array to writer.
        writer.writeBytes(block.bytes, 0, byteCount);
    }

    // UTF-16 length of the first 64 code points, or -1 if they hold a control character or a malformed sequence.
    public static final int utf8Size(byte[] bytes) {
        // Empty input skips the loop and returns 0. Input with fewer than 64 code points returns
        // the char count for all of it.
        int length = bytes.length;
        int index = 0;
        int codePoints = 0;
        int charCount = 0;
        while (index < length) {
            byte b0 = bytes[index];
            // One-byte (ASCII) path. When 64 code points are already counted, it drops out to the
            // break, so the result stops at 64.
            if (b0 >= 0) {
                int nextCodePoints = codePoints + 1;
                if (codePoints != 64) {
                    // Line feed and carriage return pass. Other control bytes, 0 to 31 and 127,
                    // make the result -1.
                    if (b0 != 10 && b0 != 13
                            && ((b0 >= 0 && b0 <= 31 ? 1 : 0) == 0 && (127 <= b0 && b0 <= 159 ? 1 : 0) == 0 ? 0 : 1) != 0
                            || b0 == 65533) {
                        return -1;
                    }
                    // An ASCII byte always adds exactly one UTF-16 char.
                    charCount += b0 < 65536 ? 1 : 2;
                    index++;
                    // Consumes a run of ASCII bytes without going back to the outer loop, stopping
                    // at the first non-ASCII byte or at the end. codePoints is synced on each pass
                    // so the 64 limit still holds.
                    while (true) {
                        codePoints = nextCodePoints;
                        if (index >= length) {
                            break;
                        }
                        byte next = bytes[index];
                        if (next < 0) {
                            break;
                        }
                        index++;
                        nextCodePoints = codePoints + 1;
                        if (codePoints == 64) {
                            return charCount;
                        }
                        if (next != 10 && next != 13 && ((next >= 0 && next <= 31 ? 1 : 0) == 0
                                && (127 <= next && next <= 159 ? 1 : 0) == 0 ? 0 : 1) != 0 || next == 65533) {
                            return -1;
                        }
                        charCount += next < 65536 ? 1 : 2;
                    }
                    continue;
                }
            } else {
                // Signed shifts classify the lead byte. A result of -2 from >>5 means 110xxxxx
                // (two bytes), from >>4 means 1110xxxx (three bytes), and from >>3 means 11110xxx
                // (four bytes). Anything else, such as a stray continuation byte, is malformed.
                if (b0 >> 5 != -2) {
                    int nextCodePoints;
                    if (b0 >> 4 == -2) {
                        int end = index + 2;
                        // Every malformed case in this method returns -1 unless 64 code points are
                        // already counted. In that case it returns the count so far.
                        if (length <= end) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b1 = bytes[index + 1];
                        // A continuation byte must have the form 10xxxxxx, checked by masking its
                        // top two bits.
                        if (((b1 & 0xc0) == 128 ? 1 : 0) == 0) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b2 = bytes[end];
                        if (((b2 & 0xc0) == 128 ? 1 : 0) == 0) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        // The XOR constant cancels, in one step, the sign-extended high bits and
                        // the UTF-8 marker bits of all three bytes. For example, E2 82 AC gives
                        // 0x20AC, which is 8364.
                        int codePoint = b0 << 12 ^ (b2 ^ 0xfffe1f80 ^ b1 << 6);
                        // Values below 2048 fit in two bytes, so this is an overlong encoding.
                        if (codePoint < 2048) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        // The range 55296 to 57343 holds the UTF-16 surrogate halves, which UTF-8
                        // must not encode.
                        if ((55296 <= codePoint && codePoint <= 57343 ? 1 : 0) != 0) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        nextCodePoints = codePoints + 1;
                        if (codePoints == 64) {
                            return charCount;
                        }
                        // Besides control characters, the replacement character U+FFFD (65533)
                        // also yields -1.
                        if (codePoint != 10 && codePoint != 13 && ((codePoint >= 0 && codePoint <= 31 ? 1 : 0) == 0
                                && (127 <= codePoint && codePoint <= 159 ? 1 : 0) == 0 ? 0 : 1) != 0 || codePoint == 65533) {
                            return -1;
                        }
                        charCount += codePoint < 65536 ? 1 : 2;
                        NoResult unused = NoResult.INSTANCE;
                        index += 3;
                    } else {
                        if (b0 >> 3 != -2) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        int end = index + 3;
                        if (length <= end) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b1 = bytes[index + 1];
                        if (((b1 & 0xc0) == 128 ? 1 : 0) == 0) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b2 = bytes[index + 2];
                        if (((b2 & 0xc0) == 128 ? 1 : 0) == 0) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        byte b3 = bytes[end];
                        if (((b3 & 0xc0) == 128 ? 1 : 0) == 0) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        // Same XOR method over four bytes. For example, F0 9F 98 80 decodes to
                        // 0x1F600, which is 128512, and then adds two chars as a surrogate pair.
                        int codePoint = b0 << 18 ^ (b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12);
                        // 1114111 is U+10FFFF, the highest code point.
                        if (codePoint > 1114111) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        if ((55296 <= codePoint && codePoint <= 57343 ? 1 : 0) != 0) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        // A value below 65536 would fit in three bytes, so this is overlong.
                        if (codePoint < 65536) {
                            if (codePoints != 64) {
                                return -1;
                            }
                            return charCount;
                        }
                        nextCodePoints = codePoints + 1;
                        if (codePoints == 64) {
                            return charCount;
                        }
                        if (codePoint != 10 && codePoint != 13 && ((codePoint >= 0 && codePoint <= 31 ? 1 : 0) == 0
                                && (127 <= codePoint && codePoint <= 159 ? 1 : 0) == 0 ? 0 : 1) != 0 || codePoint == 65533) {
                            return -1;
                        }
                        charCount += codePoint < 65536 ? 1 : 2;
                        NoResult unused = NoResult.INSTANCE;
                        index += 4;
                    }
                    codePoints = nextCodePoints;
                    continue;
                }
                int end = index + 1;
                if (length <= end) {
                    if (codePoints != 64) {
                        return -1;
                    }
                } else {
                    byte b1 = bytes[end];
                    if (((b1 & 0xc0) == 128 ? 1 : 0) == 0) {
                        if (codePoints != 64) {
                            return -1;
                        }
                    } else {
                        // For example, C3 A9 gives 0xE9, which is 233. It adds one char, since
                        // only code points of 65536 and above need two.
                        int codePoint = b0 << 6 ^ (b1 ^ 0xf80);
                        // A value below 128 would fit in one byte, so this is overlong.
                        if (codePoint < 128) {
                            if (codePoints != 64) {
                                return -1;
                            }
                        } else {
                            int nextCodePoints = codePoints + 1;
                            if (codePoints != 64) {
                                // The C1 controls, 128 to 159, can only arise in this two-byte
                                // path, and they make the result -1.
                                if (codePoint != 10 && codePoint != 13 && ((codePoint >= 0 && codePoint <= 31 ? 1 : 0) == 0
                                        && (127 <= codePoint && codePoint <= 159 ? 1 : 0) == 0 ? 0 : 1) != 0 || codePoint == 65533) {
                                    return -1;
                                }
                                charCount += codePoint < 65536 ? 1 : 2;
                                NoResult unused = NoResult.INSTANCE;
                                index += 2;
                                codePoints = nextCodePoints;
                                continue;
                            }
                        }
                    }
                }
            }
            // Reached when a code point arrives after 64 are already counted, or when a malformed
            // sequence meets that limit.
            break;
        }
        return charCount;
    }
}
