/*
 * Defines a binary elliptic curve over a 239-bit field with a = 0, b = 1 and cofactor 4, and
 * creates its field elements and points. It reports coordinate system 6 as the only one it
 * supports. Its lookup table copies the x and y limbs of the given points into one flat array. It
 * reads an entry back by scanning every slot under a mask, so the memory it touches does not
 * depend on the index asked for.
 */
package o;

import java.math.BigInteger;

public final class BinaryCurve239 extends CurveBase.AbstractBinary {
    /**
     * One shared point with null coordinates is returned by every getInfinity call on this curve.
     */
    private CurvePoint infinity = new CurvePoint(this, null, null);

    public BinaryCurve239() {
        super(239, 158, 0, 0);
        this.curveA = new FieldElement239(BigInteger.valueOf(0));
        this.curveB = new FieldElement239(BigInteger.valueOf(1));
        this.order = new BigInteger(1, HexUtils.decode("2000000000000000000000000000005A79FEC67CB6E91F1C1DA800E478A5"));
        this.cofactor = BigInteger.valueOf(4);
        // Matches the only value supportsCoordinateSystem accepts.
        this.coordinateSystem = 6;
    }

    @Override
    public final boolean isBinary() {
        return true;
    }

    @Override
    public final Point getInfinity() {
        return this.infinity;
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x) {
        return new FieldElement239(x);
    }

    @Override
    public final Point createPoint(FieldElement x, FieldElement y, boolean withCompression) {
        return new CurvePoint(this, x, y, withCompression);
    }

    @Override
    public final Multiplier createDefaultMultiplier() {
        return new DefaultMultiplier();
    }

    @Override
    public final int getFieldSize() {
        return 239;
    }

    @Override
    public final CurveBase cloneCurve() {
        return new BinaryCurve239();
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord) {
        switch (coord) {
            case 6:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final Point createPoint(FieldElement x, FieldElement y, FieldElement[] zs, boolean withCompression) {
        return new CurvePoint(this, x, y, zs, withCompression);
    }

    @Override
    public final LookupTable createLookupTable(Point[] ps, int count) {
        // Each point takes eight longs, four limbs of x followed by four of y, so entry i starts
        // at 8 * i.
        long[] table = new long[((count * 4) * 2)];
        int off = 0;
        for (int i = 0; i < count; i++) {
            Point p = ps[i];
            // Only limbs 0 to 3 are copied, and the casts require every point to carry
            // FieldElement239 coordinates.
            long[] px = ((FieldElement239) p.getX()).limbs;
            table[off] = px[0];
            table[off + 1] = px[1];
            table[off + 2] = px[2];
            table[off + 3] = px[3];
            off += 4;
            long[] py = ((FieldElement239) p.getY()).limbs;
            table[off] = py[0];
            table[off + 1] = py[1];
            table[off + 2] = py[2];
            table[off + 3] = py[3];
            off += 4;
        }
        BinaryCurve239 curve = this;
        return new LookupTable() {
            @Override
            public final int size() {
                return count;
            }

            @Override
            public final Point lookup(int index) {
                long[] x = new long[4];
                long[] y = new long[4];
                int j = 0;
                // For index 2, the entry at i = 2 gives (0 - 1) >> 31 = -1, all ones, while i = 3
                // gives (1 - 1) >> 31 = 0. So only entry 2 survives the XOR into the zeroed x and
                // y arrays.
                for (int i = 0; i < count; i++) {
                    // all bits set only for the requested entry, so every entry is read in the same way
                    long MASK = (long) (((index ^ i) - 1) >> 31);
                    for (int k = 0; k < 4; k++) {
                        x[k] = x[k] ^ (table[j + k] & MASK);
                        y[k] = y[k] ^ (table[(j + 4) + k] & MASK);
                    }
                    j += 8;
                }
                return new CurvePoint(curve, new FieldElement239(x), new FieldElement239(y), false);
            }
        };
    }
}
