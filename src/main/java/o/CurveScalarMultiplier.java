/*
 * Multiplies a curve point by a scalar through decomposition. The scalar is reduced modulo the
 * value from hourlyChartData, split by the ScalarSplitter into two parts, and paired with a second
 * point derived through the splitter's point map. Both parts are then evaluated together using
 * precomputed tables. The constructor rejects a curve whose hourlyChartData is null.
 */
package o;

import java.math.BigInteger;

public final class CurveScalarMultiplier extends AbstractPointMultiplier {
    private Curve curve;
    private ScalarSplitter splitter;

    @Override
    protected final CurvePoint multiply(CurvePoint point, BigInteger k) {
        // A point on any other curve is rejected with IllegalStateException.
        if (this.curve.isSameCurve(point.getCurve())) {
            BigInteger order = point.getCurve().hourlyChartData();
            BigInteger[] parts = this.splitter.decompose(k.mod(order));
            BigInteger k0 = parts[0];
            BigInteger k1 = parts[1];
            PointMap pointMap = this.splitter.getPointMap();
            // The signs are kept separately because the parts are encoded by absolute value. A
            // negative part swaps its table with the negated table.
            boolean negative0 = k0.signum() < 0;
            boolean negative1 = k1.signum() < 0;
            BigInteger abs0 = k0.abs();
            BigInteger abs1 = k1.abs();

            // The window width comes from the longer part's bit length and is clamped to 2..16.
            // For example, a raw result of 20 becomes 16 and a raw result of 1 becomes 2.
            int width = Math.max(2, Math.min(16, ScalarMultiplyUtils.windowWidth(Math.max(abs0.bitLength(), abs1.bitLength()))));
            CurvePoint normalize = ScalarMultiplyUtils.mapPoint(point, width, pointMap);
            PrecomputedPoints precomp = ScalarMultiplyUtils.getPrecomputation(point);
            PrecomputedPoints precomp2 = ScalarMultiplyUtils.getPrecomputation(normalize);
            CurvePoint[] table1 = negative0 ? precomp.negatedTable : precomp.table;
            CurvePoint[] table2 = negative1 ? precomp2.negatedTable : precomp2.table;
            // table3 and table4 hold the opposite-sign tables of table1 and table2, and are passed
            // next to them.
            CurvePoint[] table3 = negative0 ? precomp.table : precomp.negatedTable;
            CurvePoint[] table4 = negative1 ? precomp2.table : precomp2.negatedTable;

            CurvePoint result = TableMultiplier.multiplyPair(table1, table3, ScalarMultiplyUtils.encodeScalar(width, abs0), table2, table4, ScalarMultiplyUtils.encodeScalar(width, abs1));
            return result;
        }
        throw new IllegalStateException();
    }

    public CurveScalarMultiplier(Curve curve, ScalarSplitter splitter) {
        if (curve.hourlyChartData() != null) {
            this.curve = curve;
            this.splitter = splitter;
            return;
        }

        throw new IllegalArgumentException("Need curve with known group order");
    }
}
