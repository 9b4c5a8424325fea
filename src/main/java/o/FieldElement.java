/*
 * Implements point arithmetic for an elliptic curve over a prime field whose elements are held as
 * six int limbs, using Jacobian coordinates (X, Y, Z) so that addition and doubling need no field
 * inversion. add and twice build results with Field192 and Limbs192 routines that write into small
 * scratch arrays reused step by step, so the order of those steps matters. twicePlus and
 * threeTimes combine twice and add. add, twice and negate pass withCompression on to the points
 * they create, while detach makes a curve-less affine copy.
 */
package o;

public final class FieldElement extends CurvePoint.PrimePoint {
    public FieldElement(Curve crossAxis, Coordinate x, Coordinate y) {
        this(crossAxis, x, y, false);
    }

    /**
     * Accepts x and y both null or both set; mixing the two throws.
     */
    public FieldElement(Curve crossAxis, Coordinate x, Coordinate y,
                        boolean increment) {
        super(crossAxis, x, y);
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.withCompression = increment;
    }

    /**
     * Takes the Z coordinates directly and skips the null check; add, twice and negate create
     * their results through it.
     */
    FieldElement(Curve crossAxis, Coordinate x, Coordinate y,
                 Coordinate[] zs, boolean incrementX) {
        super(crossAxis, x, y, zs);
        this.withCompression = incrementX;
    }

    @Override
    public CurvePoint add(CurvePoint other) {
        // Infinity is the identity, so either side being infinity returns the other operand; the
        // same object given twice goes to twice() because the addition formula breaks down when H
        // is zero.
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        if (this == other) {
            return twice();
        }

        Curve crossAxis = getCurve();

        Coordinate192 x1 = (Coordinate192) xCoord;
        Coordinate192 y1 = (Coordinate192) yCoord;
        Coordinate192 x2 = (Coordinate192) other.getRawX();
        Coordinate192 y2 = (Coordinate192) other.getRawY();
        Coordinate192 z1 = (Coordinate192) zCoords[0];
        Coordinate192 z2 = (Coordinate192) other.getZ(0);

        int[] wide = new int[12];
        int[] t2 = new int[6];
        int[] t3 = new int[6];
        int[] t4 = new int[6];

        // Bring the other point onto this point's Z unless that Z is one
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        if (z1IsOne) {
            u2 = x2.limbs;
            s2 = y2.limbs;
        } else {
            // Computes U2 = X2·Z1² into t2 and S2 = Y2·Z1³ into t3; when Z1 is one these equal X2
            // and Y2, which the other branch reuses without arithmetic.
            Field192.square(z1.limbs, t3);
            Field192.multiply(t3, x2.limbs, t2);
            Field192.multiply(t3, z1.limbs, t3);
            Field192.multiply(t3, y2.limbs, t3);
            u2 = t2;
            s2 = t3;
        }

        // Bring this point onto the other point's Z unless that Z is one
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.limbs;
            s1 = y1.limbs;
        } else {
            // Likewise U1 = X1·Z2² lands in the wide buffer and S1 = Y1·Z2³ in t4.
            Field192.square(z2.limbs, t4);
            Field192.multiply(t4, x1.limbs, wide);
            Field192.multiply(t4, z2.limbs, t4);
            Field192.multiply(t4, y1.limbs, t4);
            u1 = wide;
            s1 = t4;
        }

        // H = U1 − U2 and R = S1 − S2; R overwrites t2, which held U2, only after U2 has been read
        // into H.
        int[] h = new int[6];
        Field192.subtract(u1, u2, h);
        int[] r = t2;
        Field192.subtract(s1, s2, r);

        boolean hIsZero = true;
        for (int i = 0; i < 6; i++) {
            if (h[i] != 0) {
                hIsZero = false;
                break;
            }
        }
        // Same X: either the same point (double it) or its negation (infinity)
        if (hIsZero) {
            boolean rIsZero = true;
            for (int i = 0; i < 6; i++) {
                if (r[i] != 0) {
                    rIsZero = false;
                    break;
                }
            }
            if (rIsZero) {
                return twice();
            }
            return crossAxis.getInfinity();
        }

        // t3 is free again since S2 is consumed into R. HH = H² and G = H³, then V = U1·H² reuses
        // t3, so HH is overwritten only after both of its uses.
        int[] hSquared = t3;
        Field192.square(h, hSquared);
        int[] g = new int[6];
        Field192.multiply(hSquared, h, g);
        int[] v = t3;
        Field192.multiply(hSquared, u1, v);
        // G is negated so wide can hold −S1·H³ for the Y formula; adding V twice then makes G = 2V
        // − H³, with reduceCarry folding in the carry.
        Field192.negate(g, g);
        Limbs192.multiplyWide(s1, g, wide);
        Field192.reduceCarry(Limbs192.addBothTo(v, v, g), g);

        // X3 = R² − (2V − H³) = R² − 2V + H³, built in t4, whose S1 value was already consumed
        // into wide.
        Coordinate192 x3 = new Coordinate192(t4);
        Field192.square(r, x3.limbs);
        Field192.subtract(x3.limbs, g, x3.limbs);

        // Y3 = R·(V − X3) − S1·H³: multiplyAddToExt adds R·(V − X3) into wide, which already holds
        // −S1·H³, and one reduce finishes it.
        Coordinate192 y3 = new Coordinate192(g);
        Field192.subtract(v, x3.limbs, y3.limbs);
        Field192.multiplyAddToExt(y3.limbs, r, wide);
        Field192.reduce(wide, y3.limbs);

        // Z3 = H·Z1·Z2, skipping any factor equal to one.
        Coordinate192 z3 = new Coordinate192(h);
        if (!z1IsOne) {
            Field192.multiply(z3.limbs, z1.limbs, z3.limbs);
        }
        if (!z2IsOne) {
            Field192.multiply(z3.limbs, z2.limbs, z3.limbs);
        }

        return new FieldElement(crossAxis, x3, y3, new Coordinate[]{z3}, withCompression);
    }

    @Override
    public CurvePoint twice() {
        if (isInfinity()) {
            return this;
        }

        Curve crossAxis = getCurve();

        Coordinate192 x = (Coordinate192) xCoord;
        Coordinate192 y = (Coordinate192) yCoord;
        Coordinate192 bi = (Coordinate192) zCoords[0];

        // A point with Y zero has order two, so its double is infinity; this also keeps the
        // formulas below from producing Z3 = 2Y·Z1 = 0.
        if (y.isZero()) {
            return crossAxis.getInfinity();
        }

        int[] c = new int[6];
        int[] c2 = new int[6];
        int[] b2 = new int[6];
        int[] Z = new int[6];

        // Y² goes in b2 and Y⁴ in the array Z; b is Z1², or Z1's own limbs when Z1 is one, so b
        // must stay read-only.
        Field192.square(y.limbs, b2);
        Field192.square(b2, Z);

        int[] b;
        if (bi.isOne()) {
            b = bi.limbs;
        } else {
            b = c2;
            Field192.square(bi.limbs, c2);
        }

        // Builds t = 3·(X − Z1²)·(X + Z1²), which equals 3X² + a·Z1⁴ only for a curve with a = −3.
        Field192.subtract(x.limbs, b, c);

        int[] t = new int[6];
        Field192.add(x.limbs, b, t);
        Field192.multiply(t, c, t);
        Field192.reduceCarry(Limbs192.addBothTo(t, t, t), t);
        // b2 becomes X·Y² and is shifted in place; c is free after the multiply above, so it now
        // receives the shifted Y⁴.
        Field192.multiply(b2, x.limbs, b2);
        Field192.reduceCarry(LimbArithmetic.shiftUp(6, b2), b2);
        Field192.reduceCarry(LimbArithmetic.shiftUpInto(6, Z, c), c);

        // X3 = t² − 2·b2, Y3 = t·(b2 − X3) − c, and Z3 = 2·Y·Z1, using the shifted values in b2
        // and c.
        Coordinate192 avi = new Coordinate192(Z);
        Field192.square(t, avi.limbs);
        Field192.subtract(avi.limbs, b2, avi.limbs);
        Field192.subtract(avi.limbs, b2, avi.limbs);

        Coordinate192 u3 = new Coordinate192(b2);
        Field192.subtract(b2, avi.limbs, u3.limbs);
        Field192.multiply(u3.limbs, t, u3.limbs);
        Field192.subtract(u3.limbs, c, u3.limbs);

        Coordinate192 t2 = new Coordinate192(t);
        Field192.twice(y.limbs, t2.limbs);

        if (!bi.isOne()) {
            Field192.multiply(t2.limbs, bi.limbs, t2.limbs);
        }

        return new FieldElement(crossAxis, avi, u3, new Coordinate[]{t2}, withCompression);
    }

    @Override
    public CurvePoint twicePlus(CurvePoint elem) {
        // Adding a point to its own double gives its triple; when Y is zero the double is
        // infinity, so the triple is the point itself.
        if (this == elem) {
            if (isInfinity() || yCoord.isZero()) {
                return this;
            }
            return twice().add(this);
        }
        if (isInfinity()) {
            return elem;
        }
        if (elem.isInfinity()) {
            return twice();
        }
        // With Y zero the double is infinity, so 2P + elem is just elem.
        if (yCoord.isZero()) {
            return elem;
        }
        return twice().add(elem);
    }

    @Override
    public CurvePoint negate() {
        if (isInfinity()) {
            return this;
        }
        // Negating a Jacobian point flips only Y; the X and Z objects are handed to the new point
        // as they are.
        return new FieldElement(curve, xCoord,
                yCoord.negate(),
                zCoords, withCompression);
    }

    @Override
    public CurvePoint threeTimes() {
        // If Y is zero the point has order two, so 3P equals P.
        if (isInfinity() || yCoord.isZero()) {
            return this;
        }
        return twice().add(this);
    }

    @Override
    public CurvePoint detach() {
        // Builds a standalone point with no curve from the affine coordinates; the three-argument
        // constructor leaves withCompression false.
        return new FieldElement(null, getAffineX(), getAffineY());
    }
}
