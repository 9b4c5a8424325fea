/*
 * Implements doubling, addition, tripling and negation for points on a prime-field curve whose
 * elements are five 32-bit words, working directly on those int arrays through Curve160Field. Each
 * point holds a single Z entry, and results are new points built from fresh field elements. The
 * compression flag of the receiving point is carried into every point it computes. Infinity and
 * zero-Y cases are settled before any arithmetic, so the formulas only see finite points.
 */
package internal;

// Point on a 160-bit prime curve, kept in Jacobian coordinates.
public final class Curve160Point extends EcPoint.PrimeFieldPoint {

   /**
    * Used by the arithmetic to pass an already computed Z array; unlike the public constructors it
    * does not check the coordinates.
    */
   Curve160Point(EcCurve curve, FieldElement x, FieldElement y, FieldElement[] zs, boolean withCompression) {
      super(curve, x, y, zs);
      this.withCompression = withCompression;
   }

   public Curve160Point(EcCurve curve, FieldElement x, FieldElement y) {
      this(curve, x, y, false);
   }

   public Curve160Point(EcCurve curve, FieldElement x, FieldElement y, boolean withCompression) {
      super(curve, x, y);
      // The coordinates must be both null or both set; a mix throws.
      if ((x == null) == (y == null)) {
         this.withCompression = withCompression;
      } else {
         throw new IllegalArgumentException("Exactly one of the field elements is null");
      }
   }

   @Override
   public final EcPoint detach() {
      // Makes a point with no curve from the affine coordinates; the three-argument constructor
      // sets the compression flag to false.
      return new Curve160Point(null, this.getAffineXCoord(), this.getAffineYCoord());
   }

   @Override
   public final EcPoint negate() {
      if (this.isInfinity()) {
         return this;
      } else {
         EcCurve curve = this.curve;
         FieldElement xCoord = this.x;
         // Negating Y alone negates the point; the same X and Z array references are passed to the
         // new point.
         FieldElement negatedY = this.y.negate();
         FieldElement[] zCoords = this.zs;
         boolean compression = this.withCompression;
         return new Curve160Point(curve, xCoord, negatedY, zCoords, compression);
      }
   }

   @Override
   public final EcPoint threeTimes() {
      // With Y zero, twice returns infinity, so 3P = infinity + P = P and this is returned
      // directly.
      return this.isInfinity() ? this : (this.y.isZero() ? this : this.twice().add(this));
   }

   @Override
   public final EcPoint twice() {
      if (this.isInfinity()) {
         return this;
      } else {
         EcCurve curve = this.getCurve();
         Curve160FieldElement y1 = (Curve160FieldElement) this.y;
         if (y1.isZero()) {
            return curve.getInfinity();
         } else {
            Curve160FieldElement x1 = (Curve160FieldElement) this.x;
            Curve160FieldElement z1 = (Curve160FieldElement) this.zs[0];
            int[] s = new int[5];
            Curve160Field.square(y1.value, s);
            int[] t = new int[5];
            Curve160Field.square(s, t);
            int[] m = new int[5];
            Curve160Field.square(x1.value, m);
            // M is 3·X² with no Z term, so the doubling uses no a·Z⁴ part; reduce32 folds the
            // carry word from the addition back into the field.
            Curve160Field.reduce32(Nat160Math.addBothTo(m, m, m), m);
            Curve160Field.multiply(s, x1.value, s);
            Curve160Field.reduce32(NatMath.shiftUpInPlace(5, s), s);
            int[] shiftedT = new int[5];
            Curve160Field.reduce32(NatMath.shiftUpTo(5, t, shiftedT), shiftedT);
            Curve160FieldElement x3 = new Curve160FieldElement(t);
            Curve160Field.square(m, x3.value);
            // X3 = M² − 2S, done as two separate subtractions of S.
            Curve160Field.subtract(x3.value, s, x3.value);
            Curve160Field.subtract(x3.value, s, x3.value);
            Curve160FieldElement y3 = new Curve160FieldElement(s);
            Curve160Field.subtract(s, x3.value, y3.value);
            Curve160Field.multiply(y3.value, m, y3.value);
            // Y3 = M·(S − X3) minus the shifted copy of Y⁴.
            Curve160Field.subtract(y3.value, shiftedT, y3.value);
            Curve160FieldElement z3 = new Curve160FieldElement(m);
            Curve160Field.twice(y1.value, z3.value);
            // Z3 = 2·Y·Z, so when Z is one the multiplication is skipped.
            if (!z1.isOne()) {
               Curve160Field.multiply(z3.value, z1.value, z3.value);
            }

            FieldElement[] zCoords = new FieldElement[]{z3};
            return new Curve160Point(curve, x3, y3, zCoords, this.withCompression);
         }
      }
   }

   @Override
   public final EcPoint twicePlus(EcPoint other) {
      if (this == other) {
         // Same object: this returns 3P, or this point when it is infinity or has Y zero, as
         // threeTimes does.
         return !this.isInfinity() && !this.y.isZero() ? this.twice().add(this) : this;
      } else if (this.isInfinity()) {
         return other;
      } else if (other.isInfinity()) {
         return this.twice();
      } else {
         // A zero Y makes 2P infinity, so 2P + Q is just Q.
         return this.y.isZero() ? other : this.twice().add(other);
      }
   }

   @Override
   public final EcPoint add(EcPoint other) {
      if (this.isInfinity()) {
         return other;
      } else if (other.isInfinity()) {
         return this;
      } else if (this == other) {
         return this.twice();
      } else {
         EcCurve curve = this.getCurve();
         Curve160FieldElement x1 = (Curve160FieldElement) this.x;
         Curve160FieldElement y1 = (Curve160FieldElement) this.y;
         Curve160FieldElement x2 = (Curve160FieldElement) other.getXCoord();
         Curve160FieldElement y2 = (Curve160FieldElement) other.getYCoord();
         Curve160FieldElement z1 = (Curve160FieldElement) this.zs[0];
         Curve160FieldElement z2 = (Curve160FieldElement) other.getZCoord(0);
         int[] tt1 = new int[10];
         int[] t1 = new int[5];
         int[] t2 = new int[5];
         int[] t3 = new int[5];
         boolean z1IsOne = z1.isOne();
         int[] u2;
         int[] s2;
         // U2 = X2·Z1² and S2 = Y2·Z1³ put the other point on this point's Z; with Z1 one the raw
         // coordinates are used.
         if (z1IsOne) {
            u2 = x2.value;
            s2 = y2.value;
         } else {
            Curve160Field.square(z1.value, t2);
            Curve160Field.multiply(t2, x2.value, t1);
            Curve160Field.multiply(t2, z1.value, t2);
            Curve160Field.multiply(t2, y2.value, t2);
            u2 = t1;
            s2 = t2;
         }

         boolean z2IsOne = z2.isOne();
         int[] u1;
         int[] s1;
         // Likewise U1 = X1·Z2² and S1 = Y1·Z2³; U1 may sit in tt1, so it must be read before tt1
         // is reused for the wide product.
         if (z2IsOne) {
            u1 = x1.value;
            s1 = y1.value;
         } else {
            Curve160Field.square(z2.value, t3);
            Curve160Field.multiply(t3, x1.value, tt1);
            Curve160Field.multiply(t3, z2.value, t3);
            Curve160Field.multiply(t3, y1.value, t3);
            u1 = tt1;
            s1 = t3;
         }

         int[] h = new int[5];
         Curve160Field.subtract(u1, u2, h);
         // t1 now holds R = S1 - S2
         Curve160Field.subtract(s1, s2, t1);
         boolean hIsZero = true;
         for (int i = 0; i < 5; i++) {
            if (h[i] != 0) {
               hIsZero = false;
               break;
            }
         }

         if (hIsZero) {
            boolean rIsZero = true;
            for (int i = 0; i < 5; i++) {
               if (t1[i] != 0) {
                  rIsZero = false;
                  break;
               }
            }

            // H and R both zero means the points are equal, so doubling is used; H zero with R
            // non-zero means they are negatives and the sum is infinity.
            if (rIsZero) {
               return this.twice();
            } else {
               return curve.getInfinity();
            }
         } else {
            Curve160Field.square(h, t2);
            int[] g = new int[5];
            Curve160Field.multiply(t2, h, g);
            // t2 becomes V = U1·H², the last read of U1 before tt1 is overwritten.
            Curve160Field.multiply(t2, u1, t2);
            Curve160Field.negate(g, g);
            // S1·(−H³) is kept double-width in tt1 and reduced only once, after R·(V − X3) is
            // added into it.
            Nat160Math.mul(s1, g, tt1);
            Curve160Field.reduce32(Nat160Math.addBothTo(t2, t2, g), g);
            Curve160FieldElement x3 = new Curve160FieldElement(t3);
            Curve160Field.square(t1, x3.value);
            // X3 = R² − (2V − H³), where g now holds 2V − H³.
            Curve160Field.subtract(x3.value, g, x3.value);
            Curve160FieldElement y3 = new Curve160FieldElement(g);
            Curve160Field.subtract(t2, x3.value, y3.value);
            Curve160Field.multiplyAddToExt(y3.value, t1, tt1);
            Curve160Field.reduce(tt1, y3.value);
            Curve160FieldElement z3 = new Curve160FieldElement(h);
            // Z3 = H·Z1·Z2, skipping factors that are one.
            if (!z1IsOne) {
               Curve160Field.multiply(z3.value, z1.value, z3.value);
            }

            if (!z2IsOne) {
               Curve160Field.multiply(z3.value, z2.value, z3.value);
            }

            FieldElement[] zCoords = new FieldElement[]{z3};
            return new Curve160Point(curve, x3, y3, zCoords, this.withCompression);
         }
      }
   }
}
