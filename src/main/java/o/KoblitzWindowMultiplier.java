/*
 * Multiplies a point on a binary Koblitz curve by a non-negative scalar using a width-4 tau-adic
 * non-adjacent form. The scalar is reduced for the curve and turned into digits. A table of odd
 * multiples is fetched or built through the curve's precomputation cache, and the digits are
 * applied Horner-style in powers of tau.
 */
package o;

import java.math.BigInteger;

public final class KoblitzWindowMultiplier extends PointMultiplierBase {
    @Override
    protected final CurvePoint multiplyNonNegative(CurvePoint point, BigInteger bigInteger) {
        if (point instanceof CurvePoint.Binary) {
            CurvePoint.Binary binaryPoint = (CurvePoint.Binary) point;
            Curve.Binary curve = (Curve.Binary) binaryPoint.getCurve();
            int fieldSize = curve.fieldSize();
            byte byteValue = curve.coefficientA().toBigInteger().byteValue();
            byte mu = KoblitzMath.muOf(byteValue);
            TauElement reduced = KoblitzMath.reduce(bigInteger, fieldSize, byteValue, curve.siCoefficients(), mu);
            // A coefficient a of zero selects the first alpha table; any other value selects the
            // second.
            TauElement[] alphas = byteValue == 0 ? KoblitzMath.ALPHAS_A0 : KoblitzMath.ALPHAS_A1;
            byte[] naf = KoblitzMath.windowNaf(mu, reduced, (byte) 4, BigInteger.valueOf(16), KoblitzMath.tauWord(mu), alphas);
            Curve.Binary curve2 = (Curve.Binary) binaryPoint.getCurve();
            CurvePoint.Binary[] precomputed = ((TauPrecomputedInfo) curve2.precompute(binaryPoint, "bc_wtnaf", new PlacementWrapper(binaryPoint, curve2.coefficientA().toBigInteger().byteValue()))).points;
            CurvePoint.Binary[] negated = new CurvePoint.Binary[precomputed.length];
            for (int i = 0; i < precomputed.length; i++) {
                negated[i] = (CurvePoint.Binary) precomputed[i].negate();
            }
            CurvePoint.Binary result = (CurvePoint.Binary) binaryPoint.getCurve().infinity();
            int i2 = 0;
            for (int length = naf.length - 1; length >= 0; length--) {
                i2++;
                if (naf[length] != 0) {
                    // An odd digit d maps to table entry |d|>>>1, so digit 3 uses precomputed[1]
                    // and digit -5 uses negated[2]. i2 counts the positions since the last
                    // addition, so the running sum is first multiplied by that power of tau.
                    result = (CurvePoint.Binary) result.tauPow(i2).add(naf[length] > 0 ? precomputed[naf[length] >>> 1] : negated[(-naf[length]) >>> 1]);
                    i2 = 0;
                }
            }
            // Applies the tau powers for the zero digits below the last non-zero one.
            return i2 > 0 ? result.tauPow(i2) : result;
        }
        throw new IllegalArgumentException("Only ECPoint.AbstractF2m can be used in WTauNafMultiplier");
    }
}
