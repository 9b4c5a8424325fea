/*
 * Represents a point on a curve over a prime field in Jacobian coordinates (x, y, z), each
 * coordinate held as eight 32-bit words, and implements addition, doubling, tripling and negation.
 * Addition and doubling build their results in scratch int arrays, reuse a buffer once its earlier
 * contents are consumed, and wrap the final buffers as the new coordinates, so the receiver's
 * coordinate arrays are only read. Infinity, y equal to zero, and equal or opposite inputs are
 * settled before the formulas run, and the reduced flag is carried into every new point.
 */
package o;

public final class BinaryFieldElement extends FieldElement.Base {

    /**
     * Creates a point with the reduced flag cleared.
     */
    public BinaryFieldElement(FieldContext context, FieldNode x, FieldNode y) {
        this(context, x, y, false);
    }

    public BinaryFieldElement(FieldContext context, FieldNode x, FieldNode y, boolean reduced) {
        super(context, x, y);
        // both coordinates have to be present or both absent
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.reduced = reduced;
    }

    /**
     * Used by the arithmetic below to pass explicit z coordinates; unlike the public constructors
     * it does not check x and y for a null mismatch.
     */
    BinaryFieldElement(FieldContext context, FieldNode x, FieldNode y, FieldNode[] zCoords, boolean reduced) {
        super(context, x, y, zCoords);
        this.reduced = reduced;
    }

    @Override
    public final FieldElement add(FieldElement other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        // Only the same object is caught here; an equal point held in a different object reaches
        // the h-is-zero test below and is doubled there.
        if (this == other) {
            return twice();
        }
        FieldContext context = getContext();
        // These casts require other to use the same FieldWords representation; any other element
        // type throws ClassCastException.
        FieldWords x1 = (FieldWords) this.x;
        FieldWords y1 = (FieldWords) this.y;
        FieldWords x2 = (FieldWords) other.getXCoord();
        FieldWords y2 = (FieldWords) other.getYCoord();
        FieldWords z1 = (FieldWords) this.zCoords[0];
        FieldWords z2 = (FieldWords) other.getZCoord(0);
        int[] ext = new int[16];
        int[] t1 = new int[8];
        int[] t2 = new int[8];
        int[] t3 = new int[8];
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        // When z1 is 1, U2 = x2·z1² and S2 = y2·z1³ reduce to x2 and y2, so other's arrays are
        // used directly and only read.
        if (z1IsOne) {
            u2 = x2.words;
            s2 = y2.words;
        } else {
            // t2 = z1², t1 = U2 = x2·z1², then t2 = z1³ and finally S2 = y2·z1³.
            FieldOps.square(z1.words, t2);
            FieldOps.multiply(t2, x2.words, t1);
            FieldOps.multiply(t2, z1.words, t2);
            FieldOps.multiply(t2, y2.words, t2);
            u2 = t1;
            s2 = t2;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        if (z2IsOne) {
            u1 = x1.words;
            s1 = y1.words;
        } else {
            // Likewise U1 = x1·z2² lands in the wide ext buffer and S1 = y1·z2³ in t3, so u1 may
            // alias ext and s1 may alias t3 until the steps below reuse them.
            FieldOps.square(z2.words, t3);
            FieldOps.multiply(t3, x1.words, ext);
            FieldOps.multiply(t3, z2.words, t3);
            FieldOps.multiply(t3, y1.words, t3);
            u1 = ext;
            s1 = t3;
        }
        int[] h = new int[8];
        // h = U1 − U2 and t1 = r = S1 − S2, the reverse of the usual U2 − U1 order; the resulting
        // sign change shows up in both y3 and z3, and (X, −Y, −Z) is the same Jacobian point.
        FieldOps.subtract(u1, u2, h);
        FieldOps.subtract(s1, s2, t1);
        // h counts as zero only when all eight words are zero, meaning both points share the same
        // affine x.
        boolean hIsZero = true;
        int i = 0;
        while (i < 8) {
            if (h[i] != 0) {
                hIsZero = false;
                break;
            }
            i++;
        }
        if (hIsZero) {
            boolean rIsZero = true;
            int i2 = 0;
            while (i2 < 8) {
                if (t1[i2] != 0) {
                    rIsZero = false;
                    break;
                }
                i2++;
            }
            // equal points are doubled, opposite points give infinity
            if (rIsZero) {
                return twice();
            }
            return context.getInfinity();
        }
        // t2 = h², g = h³, then t2 = V = U1·h²; this has to run before ext is overwritten next,
        // because u1 may still point at ext.
        FieldOps.square(h, t2);
        int[] g = new int[8];
        FieldOps.multiply(t2, h, g);
        FieldOps.multiply(t2, u1, t2);
        // With g = −h³, ext receives the unreduced double-width product S1·(−h³), kept wide so the
        // y3 term can be added before a single reduction.
        FieldOps.negate(g, g);
        BigIntArrayOps.mul(s1, g, ext);
        // g becomes 2V − h³, formed by adding V twice to −h³ and folding the result back into the
        // field.
        FieldOps.reduce32(BigIntArrayOps.addBothTo(t2, t2, g), g);
        // x3 reuses t3, whose S1 value has already been consumed into ext: x3 = r² − (2V − h³).
        FieldWords x3 = new FieldWords(t3);
        FieldOps.square(t1, x3.words);
        FieldOps.subtract(x3.words, g, x3.words);
        // y3 reuses g once x3 no longer needs it: y3 = (V − x3)·r + S1·(−h³), summed in ext and
        // reduced once.
        FieldWords y3 = new FieldWords(g);
        FieldOps.subtract(t2, x3.words, y3.words);
        FieldOps.multiplyAddToExt(y3.words, t1, ext);
        FieldOps.reduce(ext, y3.words);
        // z3 = h·z1·z2 in the h buffer; factors equal to 1 are skipped.
        FieldWords z3 = new FieldWords(h);
        if (!z1IsOne) {
            FieldOps.multiply(z3.words, z1.words, z3.words);
        }
        if (!z2IsOne) {
            FieldOps.multiply(z3.words, z2.words, z3.words);
        }
        return new BinaryFieldElement(context, x3, y3, new FieldNode[]{z3}, this.reduced);
    }

    @Override
    public final FieldElement twicePlus(FieldElement other) {
        // Same object means 2P + P; when y is zero, 2P is infinity, so the sum is P itself.
        if (this == other) {
            if (isInfinity() || this.y.isZero()) {
                return this;
            }
            return twice().add(this);
        } else if (isInfinity()) {
            return other;
        } else {
            if (other.isInfinity()) {
                return twice();
            }
            // A zero y makes twice() infinity, so the sum is just other.
            if (this.y.isZero()) {
                return other;
            }
            return twice().add(other);
        }
    }

    @Override
    public final FieldElement threeTimes() {
        if (isInfinity() || this.y.isZero()) {
            return this;
        }
        return twice().add(this);
    }

    @Override
    public final FieldElement negate() {
        if (isInfinity()) {
            return this;
        }
        // Shares x and the z array with this point and replaces only y by its negation.
        return new BinaryFieldElement(this.context, this.x, this.y.negate(), this.zCoords, this.reduced);
    }

    @Override
    public final FieldElement twice() {
        if (isInfinity()) {
            return this;
        }
        FieldContext context = getContext();
        FieldWords y1 = (FieldWords) this.y;
        // A point with zero y doubles to infinity.
        if (y1.isZero()) {
            return context.getInfinity();
        }
        FieldWords x1 = (FieldWords) this.x;
        FieldWords z1 = (FieldWords) this.zCoords[0];
        int[] t1 = new int[8];
        int[] t2 = new int[8];
        int[] y1Squared = new int[8];
        // y1Squared = Y² and t = Y⁴.
        FieldOps.square(y1.words, y1Squared);
        int[] t = new int[8];
        FieldOps.square(y1Squared, t);
        boolean z1IsOne = z1.isOne();
        int[] z1Squared = z1.words;
        if (!z1IsOne) {
            FieldOps.square(z1.words, t2);
            z1Squared = t2;
        }
        // t2 = (X − Z²)(X + Z²) = X² − Z⁴, then tripled to M = 3(X² − Z⁴), the doubling slope term
        // for a curve with a = −3.
        FieldOps.subtract(x1.words, z1Squared, t1);
        FieldOps.add(x1.words, z1Squared, t2);
        FieldOps.multiply(t2, t1, t2);
        FieldOps.reduce32(BigIntArrayOps.addBothTo(t2, t2, t2), t2);
        // By the doubling formula these shifts turn Y²·X into S = 4·X·Y² and Y⁴ into 8·Y⁴ (kept in
        // t1), each folded back into the field.
        FieldOps.multiply(y1Squared, x1.words, y1Squared);
        FieldOps.reduce32(LimbArithmetic.shiftUpBitsInPlace(8, y1Squared), y1Squared);
        FieldOps.reduce32(LimbArithmetic.shiftUpBitsInto(8, t, t1), t1);
        // x3 = M² − 2S, built in the t buffer now that Y⁴ has been copied out to t1.
        FieldWords x3 = new FieldWords(t);
        FieldOps.square(t2, x3.words);
        FieldOps.subtract(x3.words, y1Squared, x3.words);
        FieldOps.subtract(x3.words, y1Squared, x3.words);
        // y3 = M·(S − x3) − 8Y⁴ and z3 = 2·Y·Z, reusing the S and M buffers.
        FieldWords y3 = new FieldWords(y1Squared);
        FieldOps.subtract(y1Squared, x3.words, y3.words);
        FieldOps.multiply(y3.words, t2, y3.words);
        FieldOps.subtract(y3.words, t1, y3.words);
        FieldWords z3 = new FieldWords(t2);
        FieldOps.twice(y1.words, z3.words);
        if (!z1IsOne) {
            FieldOps.multiply(z3.words, z1.words, z3.words);
        }
        return new BinaryFieldElement(context, x3, y3, new FieldNode[]{z3}, this.reduced);
    }

    @Override
    public final FieldElement detach() {
        // Builds a copy from the affine x and y with no context and the reduced flag cleared.
        return new BinaryFieldElement(null, getAffineXCoord(), getAffineYCoord());
    }
}
