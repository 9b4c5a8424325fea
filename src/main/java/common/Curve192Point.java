/*
 * Adds, doubles, triples and negates points on a curve over a 192-bit prime field, holding each
 * point as Jacobian X, Y and one Z coordinate whose field elements keep their value in six 32-bit
 * limbs. add and twice work directly on those limb arrays through Field192Arithmetic,
 * Arithmetic192 and MultiPrecision, reusing scratch arrays across steps, and build a new point for
 * each result instead of changing this one. twicePlus and threeTimes are built from twice and add,
 * and detach turns a point into an affine copy with no curve.
 */
package common;

/**
 * Point on a curve over a 192-bit prime field, kept in projective coordinates.
 */
public final class Curve192Point extends CurvePoint.PrimeCurvePoint {

    @Override
    public final CurvePoint add(CurvePoint other) {
        // Infinity is the identity, so either operand at infinity returns the other unchanged; the
        // same object goes to twice because H and R below would both come out zero for it.
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        if (this == other) {
            return twice();
        }
        Curve curve = getCurve();
        Field192Element x1 = (Field192Element) this.x;
        Field192Element y1 = (Field192Element) y;
        Field192Element x2 = (Field192Element) other.getXCoord();
        Field192Element y2 = (Field192Element) other.getYCoord();
        Field192Element z1 = (Field192Element) zCoords[0];
        Field192Element z2 = (Field192Element) other.getZCoord(0);
        int[] wide = new int[12];
        int[] t2 = new int[6];
        int[] t3 = new int[6];
        int[] t4 = new int[6];
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        // U2 = X2·Z1² and S2 = Y2·Z1³ bring the other point onto this point's Z; when Z1 is one
        // they equal X2 and Y2, so those limb arrays are used directly and no squaring is done.
        if (z1IsOne) {
            u2 = x2.value;
            s2 = y2.value;
        } else {
            Field192Arithmetic.square(z1.value, t3);
            Field192Arithmetic.multiply(t3, x2.value, t2);
            Field192Arithmetic.multiply(t3, z1.value, t3);
            Field192Arithmetic.multiply(t3, y2.value, t3);
            u2 = t2;
            s2 = t3;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        // U1 = X1·Z2² and S1 = Y1·Z2³ are built the same way; U1 lands in the wide buffer, which
        // the multiplyWide step overwrites only after U1's last use.
        if (z2IsOne) {
            u1 = x1.value;
            s1 = y1.value;
        } else {
            Field192Arithmetic.square(z2.value, t4);
            Field192Arithmetic.multiply(t4, x1.value, wide);
            Field192Arithmetic.multiply(t4, z2.value, t4);
            Field192Arithmetic.multiply(t4, y1.value, t4);
            u1 = wide;
            s1 = t4;
        }
        int[] h = new int[6];
        // H = U1 − U2 and R = S1 − S2 (held in t2); H is then tested for zero one limb at a time.
        Field192Arithmetic.subtract(u1, u2, h);
        Field192Arithmetic.subtract(s1, s2, t2);
        int i = 0;
        int hIsZero;
        while (true) {
            if (i >= 6) {
                hIsZero = 1;
                break;
            }
            if (h[i] != 0) {
                hIsZero = 0;
                break;
            }
            i++;
        }
        // A zero H means the X values match after scaling: if R is also zero the points are equal
        // and are doubled, while a nonzero R means they are negatives of each other and the sum is
        // infinity.
        if (hIsZero != 0) {
            int j = 0;
            int rIsZero;
            while (true) {
                if (j >= 6) {
                    rIsZero = 1;
                    break;
                }
                if (t2[j] != 0) {
                    rIsZero = 0;
                    break;
                }
                j++;
            }
            if (rIsZero != 0) {
                return twice();
            }
            return curve.getInfinity();
        }
        // t3 = H² and g = H³, then t3 becomes V = U1·H²; g is negated so that S1·(−H³) can go into
        // the wide buffer for the Y result, and addBoth then combines V twice with g, with its
        // carry-out passed to reduceCarry to bring the sum back into the field.
        Field192Arithmetic.square(h, t3);
        int[] g = new int[6];
        Field192Arithmetic.multiply(t3, h, g);
        Field192Arithmetic.multiply(t3, u1, t3);
        Field192Arithmetic.negate(g, g);
        Arithmetic192.multiplyWide(s1, g, wide);
        Field192Arithmetic.reduceCarry(Arithmetic192.addBoth(t3, t3, g), g);
        // X3 reuses t4's array; when Z2 was not one that array held S1, which is no longer read
        // after multiplyWide, so writing X3 = R² − g into it loses nothing.
        Field192Element x3 = new Field192Element(t4);
        Field192Arithmetic.square(t2, x3.value);
        Field192Arithmetic.subtract(x3.value, g, x3.value);
        Field192Element y3 = new Field192Element(g);
        // Y3 starts as V − X3, then R·(V − X3) is added into the wide buffer already holding
        // S1·(−H³) and reduced back to six limbs.
        Field192Arithmetic.subtract(t3, x3.value, y3.value);
        Field192Arithmetic.multiplyAddToWide(y3.value, t2, wide);
        Field192Arithmetic.reduce(wide, y3.value);
        // Z3 = H·Z1·Z2, skipping each multiplication whose factor is one.
        Field192Element z3 = new Field192Element(h);
        if (!z1IsOne) {
            Field192Arithmetic.multiply(z3.value, z1.value, z3.value);
        }
        if (!z2IsOne) {
            Field192Arithmetic.multiply(z3.value, z2.value, z3.value);
        }
        EcFieldElement[] zs = {z3};
        return new Curve192Point(curve, x3, y3, zs, this.compressed);
    }

    @Override
    public final CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        Field192Element y1 = (Field192Element) y;
        // A zero Y gives a vertical tangent, so the double is infinity; returning early also
        // avoids building a point whose Z3 = 2·Y·Z1 would be zero.
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        Field192Element x1 = (Field192Element) this.x;
        Field192Element z1 = (Field192Element) zCoords[0];
        // ySquared = Y², yFourth = Y⁴ and m = 3·X²; the slope term m has no part that depends on
        // Z.
        int[] ySquared = new int[6];
        Field192Arithmetic.square(y1.value, ySquared);
        int[] yFourth = new int[6];
        Field192Arithmetic.square(ySquared, yFourth);
        int[] m = new int[6];
        Field192Arithmetic.square(x1.value, m);
        Field192Arithmetic.reduceCarry(Arithmetic192.addBoth(m, m, m), m);
        // ySquared is reused for S = X·Y² scaled by a left shift, and t1 takes Y⁴ shifted up; the
        // carry-out of each shift goes through reduceCarry.
        Field192Arithmetic.multiply(ySquared, x1.value, ySquared);
        Field192Arithmetic.reduceCarry(MultiPrecision.shiftUpInPlace(6, ySquared), ySquared);
        int[] t1 = new int[6];
        Field192Arithmetic.reduceCarry(MultiPrecision.shiftUpInto(6, yFourth, t1), t1);
        // X3 = m² − 2S is built in yFourth's array, which is free once its shifted copy is in t1.
        Field192Element x3 = new Field192Element(yFourth);
        Field192Arithmetic.square(m, x3.value);
        Field192Arithmetic.subtract(x3.value, ySquared, x3.value);
        Field192Arithmetic.subtract(x3.value, ySquared, x3.value);
        // Y3 = m·(S − X3) − t1 is stored in ySquared's array, and Z3 = 2·Y·Z1 in m's array, with
        // the multiply skipped when Z1 is one.
        Field192Element y3 = new Field192Element(ySquared);
        Field192Arithmetic.subtract(ySquared, x3.value, y3.value);
        Field192Arithmetic.multiply(y3.value, m, y3.value);
        Field192Arithmetic.subtract(y3.value, t1, y3.value);
        Field192Element z3 = new Field192Element(m);
        Field192Arithmetic.twice(y1.value, z3.value);
        if (!z1.isOne()) {
            Field192Arithmetic.multiply(z3.value, z1.value, z3.value);
        }
        EcFieldElement[] zs = {z3};
        return new Curve192Point(curve, x3, y3, zs, compressed);
    }

    @Override
    public final CurvePoint twicePlus(CurvePoint other) {
        // Computes 2P + Q; when Q is this point the result is 3P, and at infinity or with Y zero
        // 2P is infinity, so 3P equals P and this point is returned.
        if (this == other) {
            if (!isInfinity() && !y.isZero()) {
                return twice().add(this);
            }
            return this;
        }
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        // With Y zero, 2P is infinity, so 2P + Q is just Q.
        if (y.isZero()) {
            return other;
        }
        return twice().add(other);
    }

    public Curve192Point(Curve curve, EcFieldElement x, EcFieldElement y) {
        this(curve, x, y, false);
    }

    public Curve192Point(Curve curve, EcFieldElement x, EcFieldElement y, boolean compressed) {
        super(curve, x, y);
        // Both coordinates null or both present are accepted; a mix of one null and one present
        // throws.
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.compressed = compressed;
    }

    /**
     * Used by the arithmetic above to pass the Z coordinate array of a result point along with X
     * and Y.
     */
    Curve192Point(Curve curve, EcFieldElement x, EcFieldElement y, EcFieldElement[] zs, boolean compressed) {
        super(curve, x, y, zs);
        this.compressed = compressed;
    }

    @Override
    public final CurvePoint threeTimes() {
        // Same shortcut as twicePlus: when Y is zero 2P is infinity, which makes 3P equal to P.
        if (!isInfinity() && !y.isZero()) {
            return twice().add(this);
        }
        return this;
    }

    @Override
    public final CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        // Negation flips only Y and keeps X, the Z coordinates and the compression flag.
        return new Curve192Point(curve, x, y.negate(), zCoords, compressed);
    }

    @Override
    public final CurvePoint detach() {
        // The copy is converted to affine coordinates, has no curve, and goes through the
        // three-argument constructor, so compressed is false.
        return new Curve192Point(null, getAffineXCoord(), getAffineYCoord());
    }
}
