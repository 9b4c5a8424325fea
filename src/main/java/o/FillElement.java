/*
 * Measures how many bytes a range of a Java string takes when encoded as UTF-8, without allocating
 * an encoded copy.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class FillElement {
    // Counts the UTF-8 encoded length of string[index, endIndex).
    public static final long asInterface(String string, int index, int endIndex) {
        Intrinsics.checkNotNullParameter((Object) string, "");
        // Only endIndex is validated. A negative index makes charAt throw, and an index at or past
        // endIndex yields 0.
        if (endIndex < 0) {
            throw new IllegalArgumentException(("endIndex < beginIndex: " + endIndex + " < 0").toString());
        }
        if (endIndex > string.length()) {
            throw new IllegalArgumentException(("endIndex > string.length: " + endIndex + " > " + string.length()).toString());
        }
        long byteCount = 0L;
        while (index < endIndex) {
            char c = string.charAt(index);
            // Code units below 0x80 take 1 byte, below 0x800 take 2, and the rest outside the
            // surrogate range take 3. For example, "aé€" counts 1 + 2 + 3 = 6.
            if (c < '\u0080') {
                byteCount += 1L;
            } else {
                int width;
                if (c < '\u0800') {
                    width = 2;
                } else {
                    if (c >= '\ud800' && c <= '\udfff') {
                        int next = index + 1;
                        char low;
                        if (next < endIndex) {
                            low = string.charAt(next);
                        } else {
                            low = '\0';
                        }
                        // A high surrogate followed by a low one is one supplementary code point,
                        // so it counts as 4 bytes and skips both units.
                        if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                            byteCount += 4L;
                            index += 2;
                            continue;
                        }
                        // A lone or misordered surrogate counts as 1 byte, and only that unit is
                        // consumed.
                        byteCount += 1L;
                        index = next;
                        continue;
                    }
                    width = 3;
                }
                byteCount += (long) width;
            }
            index++;
        }
        return byteCount;
    }
}
