/*
 * Multiplies a point by the scalar k using signed window digits. It precomputes a table of
 * multiples and their negations, generates packed digits, then walks them from the last array
 * entry to the first, adding table points and doubling.
 */
package core;

import java.math.BigInteger;

// Left-to-right multiplication over signed window digits
public final class ScalarMultiplier extends PointMultiplier
{
    @Override
    protected CurvePoint multiply(CurvePoint point, BigInteger k)
    {
        // The window width follows from the bit length of k, clamped to the range 2 to 16.
        final int width = Math.max(2, Math.min(16, WindowNaf.getWindowSize(k.bitLength())));

        PrecompInfo precompInfo = WindowNaf
            .precompute(point, width, true);

            CurvePoint[] table = precompInfo.points;
            CurvePoint[] negTable = precompInfo.negatedPoints;

        int[] wits = WindowNaf.generateDigits(width, k);

        CurvePoint r = point.getCurve().getInfinity();

        int i = wits.length;
        if (i > 1)
        {
            int wi = wits[--i];
            // Each entry packs the signed digit in its high 16 bits, which the arithmetic shift
            // keeps negative, and the count of following doublings in its low 16 bits. For
            // example, (3 << 16) | 2 gives digit 3 and zeroes 2.
            int digit = wi >> 16, zeroes = wi & 0xFFFF;
            int abs = Math.abs(digit);

            CurvePoint[] tab = digit < 0 ? negTable : table;
            // When four times the leading digit is below 2^width, two table entries are summed and
            // fewer doublings are applied. Otherwise tab[abs >>> 1] is doubled zeroes times.
            r = (abs << 2 < (1 << width)) ? (tab[((1 << (width - 1)) - 1) >>> 1]
                .add(tab[((abs ^ (1 << (SmallBitLengths
                .values[abs] - 1))) << (width - SmallBitLengths.values[abs]))
                + 1 >>> 1])).timesPowerOfTwo(zeroes - (width
                - SmallBitLengths.values[abs])) : tab[abs >>> 1].timesPowerOfTwo(zeroes);
        }

        while (i > 0)
        {
            int wi = wits[--i];
            int digit = wi >> 16, zeroes = wi & 0xFFFF;
            int abs = Math.abs(digit);

            CurvePoint[] tab = digit < 0 ? negTable : table;
            // The index abs >>> 1 maps digits 1, 3 and 5 to slots 0, 1 and 2.
            r = r.doubleAndAdd(tab[abs >>> 1]).timesPowerOfTwo(zeroes);
        }

        return r;
    }
}
