/*
 * Defines a curve over a fixed prime field with coefficient a = 0, b = 5 and cofactor 1, making
 * its field elements as CurveFieldElement and its points as PrimeCurvePoint. The constructor fills
 * the coefficients, order and cofactor inherited from Curve.PrimeBase, and createElement,
 * createPoint and infinity hand out objects bound to this curve. createLookupTable packs point
 * coordinates into one int array and reads them back so that each lookup touches every entry.
 */
package o;

import java.math.BigInteger;

public final class PrimeCurve extends Curve.PrimeBase {
    public static final BigInteger prime = new BigInteger(1, HexUtils.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFE56D"));
    /**
     * A single point with null coordinates stands for infinity and is what infinity() returns.
     */
    private PrimeCurvePoint infinityPoint = new PrimeCurvePoint(this, (FieldElement) null, (FieldElement) null);

    public PrimeCurve() {
        super(prime);
        BigInteger bigInteger = CurveConstants.ZERO;
        this.coefficientA = new CurveFieldElement(bigInteger);
        this.coefficientB = new CurveFieldElement(BigInteger.valueOf(5));
        this.order = new BigInteger(1, HexUtils.decode("010000000000000000000000000001DCE8D2EC6184CAF0A971769FB1F7"));
        this.cofactor = BigInteger.valueOf(1);
        // Coordinate system 2 is the one set here and the only one supportsCoordinateSystem
        // accepts.
        this.coordinateSystem = 2;
    }

    @Override
    public final CurvePoint infinity() {
        return this.infinityPoint;
    }

    @Override
    public final FieldElement createElement(BigInteger bigInteger) {
        return new CurveFieldElement(bigInteger);
    }

    @Override
    public final PointLookupTable createLookupTable(CurvePoint[] points, final int length) {
        // Each point takes 14 ints, seven for x followed by seven for y, so for length 3 the table
        // holds 42 ints.
        final int[] table = new int[(((length * 7) << 1))];
        int offset = 0;
        for (int i = 0; i < length; i++) {
            CurvePoint point = points[i];
            // Coordinates are read raw, and points must hold at least length entries whose
            // coordinates are CurveFieldElement, or the cast fails.
            IntArrays.copy(((CurveFieldElement) point.rawX()).values, table, offset);
            offset += 7;
            IntArrays.copy(((CurveFieldElement) point.rawY()).values, table, offset);
            offset += 7;
        }
        return new PointLookupTable() {
            @Override
            public final int size() {
                return length;
            }

            @Override
            public final CurvePoint lookup(int index) {
                int[] x = new int[7];
                int[] y = new int[7];
                int position = 0;
                for (int i = 0; i < length; i++) {
                    // mask is all ones only for the entry at index, so every entry is read
                    int mask = ((i ^ index) - 1) >> 31;
                    for (int j = 0; j < 7; j++) {
                        // XOR into zeroed arrays leaves only the selected entry's words; an index
                        // of length or more matches no entry and gives all-zero coordinates.
                        x[j] = x[j] ^ (table[position + j] & mask);
                        y[j] = y[j] ^ (table[(position + 7) + j] & mask);
                    }
                    position += 14;
                }
                // The rebuilt point is created with the compressed flag false.
                return new PrimeCurvePoint(PrimeCurve.this, new CurveFieldElement(x), new CurveFieldElement(y), false);
            }
        };
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y, boolean compressed) {
        return new PrimeCurvePoint(this, x, y, compressed);
    }

    @Override
    public final int fieldSize() {
        return prime.bitLength();
    }

    @Override
    public final Curve copy() {
        // A new instance is returned, with its own infinity point, rather than this one.
        return new PrimeCurve();
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 2;
    }

    @Override
    public final CurvePoint createPoint(FieldElement x, FieldElement y, FieldElement[] zs, boolean compressed) {
        return new PrimeCurvePoint(this, x, y, zs, compressed);
    }
}
