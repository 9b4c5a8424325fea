/*
 * Elliptic-curve point arithmetic over a 160-bit prime field, with each coordinate held as five
 * int words in FieldElement160 and points kept in Jacobian form (X, Y, Z). add and twice do the
 * field work through Field160 and Words160 helpers, and twicePlus and threeTimes are composed from
 * those two. Every operation hands back a new point carrying the same curve and closed flag,
 * except detach, which yields an affine point with no curve.
 */
package o;

public final class PathIntersection extends CurvePoint.PrimeFieldPoint {
    @Override
    public final CurvePoint add(CurvePoint other) {
        // Infinity is the identity, so the other operand comes back unchanged.
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        // Same object means doubling; the general formula would reach twice anyway, because H and
        // R would both come out zero.
        if (this == other) {
            return twice();
        }
        Curve curve = getCurve();
        FieldElement160 x1 = (FieldElement160) this.x;
        FieldElement160 y1 = (FieldElement160) y;
        FieldElement160 x2 = (FieldElement160) other.getXCoord();
        FieldElement160 y2 = (FieldElement160) other.getYCoord();
        FieldElement160 z1 = (FieldElement160) zs[0];
        FieldElement160 z2 = (FieldElement160) other.getZCoord(0);
        // product is a 10-word double-width buffer; t1, t2 and t3 are scratch arrays that later
        // steps reuse once their values are consumed.
        int[] product = new int[10];
        int[] t1 = new int[5];
        int[] t2 = new int[5];
        int[] t3 = new int[5];
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        // With Z1 = 1, U2 = X2·Z1² and S2 = Y2·Z1³ reduce to X2 and Y2. Otherwise t2 goes Z1² →
        // Z1³ → Y2·Z1³, and t1 = X2·Z1².
        if (z1IsOne) {
            u2 = x2.words;
            s2 = y2.words;
        } else {
            Field160.square(z1.words, t2);
            Field160.multiply(t2, x2.words, t1);
            Field160.multiply(t2, z1.words, t2);
            Field160.multiply(t2, y2.words, t2);
            u2 = t1;
            s2 = t2;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        // Same scaling of this point by Z2: U1 = X1·Z2² into product and S1 = Y1·Z2³ into t3.
        if (z2IsOne) {
            u1 = x1.words;
            s1 = y1.words;
        } else {
            Field160.square(z2.words, t3);
            Field160.multiply(t3, x1.words, product);
            Field160.multiply(t3, z2.words, t3);
            Field160.multiply(t3, y1.words, t3);
            u1 = product;
            s1 = t3;
        }
        int[] h = new int[5];
        // H = U1 − U2 and R = S1 − S2 into t1. Overwriting t1 is fine even when u2 aliases it,
        // because u2 is not read after H.
        Field160.subtract(u1, u2, h);
        Field160.subtract(s1, s2, t1);
        // h == 0: the points share x, so they are equal (double) or opposite (infinity)
        int i = 0;
        int hIsZero;
        // hIsZero ends as 1 only when all five words of H are zero.
        while (true) {
            if (i >= 5) {
                hIsZero = 1;
                break;
            }
            if (h[i] != 0) {
                hIsZero = 0;
                break;
            }
            i++;
        }
        if (hIsZero != 0) {
            int j = 0;
            int rIsZero;
            while (true) {
                if (j >= 5) {
                    rIsZero = 1;
                    break;
                }
                if (t1[j] != 0) {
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
        // t2 becomes H², g becomes −H³, and t2 is then V = U1·H². product = S1·(−H³) stays double
        // width so Y3 needs a single reduction.
        Field160.square(h, t2);
        int[] g = new int[5];
        Field160.multiply(t2, h, g);
        Field160.multiply(t2, u1, t2);
        Field160.negate(g, g);
        Words160.multiplyWide(s1, g, product);
        // g now combines 2V with −H³ (carry folded back into the field), and X3 = R² − g.
        Field160.reduceCarry(Words160.addBothTo(t2, t2, g), g);
        // Result elements are built on arrays that are no longer needed: t3, g and h.
        FieldElement160 x3 = new FieldElement160(t3);
        Field160.square(t1, x3.words);
        Field160.subtract(x3.words, g, x3.words);
        FieldElement160 y3 = new FieldElement160(g);
        // Y3 = R·(V − X3) + S1·(−H³): the R product is accumulated into the wide buffer that
        // already holds S1·G, then reduced once.
        Field160.subtract(t2, x3.words, y3.words);
        Field160.multiplyAddToWide(y3.words, t1, product);
        Field160.reduceWide(product, y3.words);
        // Z3 = H·Z1·Z2, skipping each multiplication by a Z equal to one.
        FieldElement160 z3 = new FieldElement160(h);
        if (!z1IsOne) {
            Field160.multiply(z3.words, z1.words, z3.words);
        }
        if (!z2IsOne) {
            Field160.multiply(z3.words, z2.words, z3.words);
        }
        return new PathIntersection(curve, x3, y3, new FieldElement[]{z3}, closed);
    }

    @Override
    public final CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        FieldElement160 y1 = (FieldElement160) y;
        // Y = 0 gives a vertical tangent, so the double is infinity.
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement160 x1 = (FieldElement160) this.x;
        FieldElement160 z1 = (FieldElement160) zs[0];
        int[] t1 = new int[5];
        int[] t2 = new int[5];
        int[] ySquared = new int[5];
        // Y² and Y⁴ feed the standard Jacobian terms S = 4XY² and T = 8Y⁴.
        Field160.square(y1.words, ySquared);
        int[] yFourth = new int[5];
        Field160.square(ySquared, yFourth);
        boolean z1IsOne = z1.isOne();
        int[] zSquared = z1.words;
        if (!z1IsOne) {
            Field160.square(z1.words, t2);
            zSquared = t2;
        }
        // M = 3(X − Z²)(X + Z²) = 3X² − 3Z⁴, the tangent numerator for a curve with a = −3; the
        // sum of three copies of t2 supplies the factor 3.
        Field160.subtract(x1.words, zSquared, t1);
        Field160.add(x1.words, zSquared, t2);
        Field160.multiply(t2, t1, t2);
        Field160.reduceCarry(Words160.addBothTo(t2, t2, t2), t2);
        // ySquared becomes X·Y² shifted up into S, and t1 becomes the shifted Y⁴ term T, each with
        // its carry reduced.
        Field160.multiply(ySquared, x1.words, ySquared);
        Field160.reduceCarry(WordArithmetic.shiftUpInPlace(5, ySquared), ySquared);
        Field160.reduceCarry(WordArithmetic.shiftUpInto(5, yFourth, t1), t1);
        // X3 = M² − 2S, written over yFourth after its last read; Y3 = M·(S − X3) − T reuses
        // ySquared in place.
        FieldElement160 x3 = new FieldElement160(yFourth);
        Field160.square(t2, x3.words);
        Field160.subtract(x3.words, ySquared, x3.words);
        Field160.subtract(x3.words, ySquared, x3.words);
        FieldElement160 y3 = new FieldElement160(ySquared);
        Field160.subtract(ySquared, x3.words, y3.words);
        Field160.multiply(y3.words, t2, y3.words);
        Field160.subtract(y3.words, t1, y3.words);
        // Z3 = 2·Y1·Z1, written over t2 once M has been used.
        FieldElement160 z3 = new FieldElement160(t2);
        Field160.twice(y1.words, z3.words);
        if (!z1IsOne) {
            Field160.multiply(z3.words, z1.words, z3.words);
        }
        return new PathIntersection(curve, x3, y3, new FieldElement[]{z3}, closed);
    }

    @Override
    public final CurvePoint twicePlus(CurvePoint other) {
        // Computes 2P + Q. When Q is this very point the result is 3P; for infinity or Y = 0, 2P
        // is infinity, so 3P = P and this is returned.
        if (this == other) {
            return (isInfinity() || y.isZero()) ? this : twice().add(this);
        } else if (isInfinity()) {
            return other;
        } else {
            if (other.isInfinity()) {
                return twice();
            }
            // Y = 0 makes 2P infinity, so 2P + Q is just Q.
            if (y.isZero()) {
                return other;
            }
            return twice().add(other);
        }
    }

    public PathIntersection(Curve curve, FieldElement x, FieldElement y) {
        this(curve, x, y, false);
    }

    public PathIntersection(Curve curve, FieldElement x, FieldElement y, boolean closed) {
        super(curve, x, y);
        // Only both-null or both-set coordinates are accepted.
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.closed = closed;
    }

    /**
     * Package-private path for results that already carry Z coordinates; it does no null check.
     */
    PathIntersection(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs, boolean closed) {
        super(curve, x, y, zs);
        this.closed = closed;
    }

    @Override
    public final CurvePoint threeTimes() {
        // 3P = 2P + P. For infinity or Y = 0, 2P is infinity, so the answer is this point.
        return (isInfinity() || y.isZero()) ? this : twice().add(this);
    }

    @Override
    public final CurvePoint negate() {
        // Only Y changes sign; X, zs and closed are passed through unchanged.
        return isInfinity() ? this : new PathIntersection(curve, x, y.negate(), zs, closed);
    }

    @Override
    public final CurvePoint detach() {
        // Reads the affine coordinates and drops the curve; closed falls back to false through the
        // three-argument constructor.
        return new PathIntersection(null, getAffineXCoord(), getAffineYCoord());
    }
}
