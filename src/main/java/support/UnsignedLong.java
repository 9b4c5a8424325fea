/*
 * Wraps a long that is read as an unsigned 64-bit value. It gives unsigned ordering and unsigned
 * decimal text, and bases equality and hashing on the raw bits. The static block only creates a
 * ConstructorMarker and keeps no reference to it.
 */
package support;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {
    public final long value;

    static {
        new ConstructorMarker((byte) 0);
    }

    /**
     * Returns its argument unchanged; no object is created.
     */
    public static long of(long j) {
        return j;
    }

    public UnsignedLong(long value2) {
        this.value = value2;
    }

    @Override
    public final int compareTo(Object obj) {
        // For example, a value of -1 (2^64-1) against 1 compares Long.MAX_VALUE with
        // Long.MIN_VALUE+1, so -1 ranks higher.
        long other = ((UnsignedLong) obj).value;
        // Flipping the sign bit lets a signed comparison order the values as unsigned.
        return Intrinsics.compare(this.value ^ Long.MIN_VALUE, other ^ Long.MIN_VALUE);
    }

    @Override
    public final String toString() {
        long v = this.value;
        // Non-negative values print as ordinary signed decimals.
        if (v >= 0) {
            String l = Long.toString(v, CharsKt.checkRadix(10));
            Intrinsics.checkNotNullExpressionValue((Object) l, "");
            return l;
        }
        // Unsigned division by 10: halve first so the dividend fits in a signed long.
        long quotient = ((v >>> 1) / 10) << 1;
        // For example, v = -1 gives quotient 1844674407370955160 and rem 15, which corrects to
        // quotient 1844674407370955161 and rem 5, printed as "18446744073709551615".
        long rem = v - (10 * quotient);
        // Halving drops the low bit, so the quotient can be one short and rem can reach 10 to 19.
        // One correction brings rem into the range 0 to 9.
        if (rem >= 10) {
            rem -= 10;
            quotient++;
        }
        StringBuilder builder = new StringBuilder();
        String l1 = Long.toString(quotient, CharsKt.checkRadix(10));
        Intrinsics.checkNotNullExpressionValue((Object) l1, "");
        builder.append(l1);
        String l2 = Long.toString(rem, CharsKt.checkRadix(10));
        Intrinsics.checkNotNullExpressionValue((Object) l2, "");
        return builder.append(l2).toString();
    }

    @Override
    public final boolean equals(Object other) {
        long v = this.value;
        if (!(other instanceof UnsignedLong)) {
            return false;
        }
        // Equal only to another UnsignedLong with identical bits.
        return v == ((UnsignedLong) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    /**
     * Marker type with no state; the byte argument of its public constructor is unused.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
