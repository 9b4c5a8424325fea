/*
 * Represents a value modulo CurveParams.write as seven 32-bit int limbs and implements the
 * FieldElement.PrimeElement operations on it. Each arithmetic override allocates a fresh 7-int
 * array r. It passes this value's limbs, and the argument's limbs after a cast to GridSlotCache,
 * to ItemInfo, ModInverse or LimbUtil, then wraps r in a new instance. Conversion to and from
 * BigInteger goes through ItemInfo.asBinder and LimbUtil.asBinder. The BigInteger constructor
 * keeps such values in the range 0 to modulus minus one.
 */
package o;

import java.math.BigInteger;

public final class GridSlotCache extends FieldElement.PrimeElement {
    /**
     * Shared by the range check in the BigInteger constructor, by asInterface() and by hashCode().
     */
    private static BigInteger modulus = CurveParams.write;
    /**
     * Seven limbs, the same width as limbs; onConnected is its only user, as the multiplier for
     * its second candidate.
     */
    private static final int[] constantLimbs = new int[] { 868209154, -587542221, 579297866, -1014948952, -1470801668, 514782679, -1897982644, };
    /**
     * Seven ints for every constructor shown here except the int[] one, which takes any array; the
     * methods index 0 to 6 without a length check, so a shorter array throws.
     */
    protected int[] limbs;

    /**
     * Starts with all-zero limbs, for which write() returns true.
     */
    public GridSlotCache() {
        limbs = new int[7];
    }

    @Override
    public final FieldElement RemoteActionCompatParcelizer(FieldElement value) {
        int[] r = new int[7];
        // The cast means any FieldElement that is not a GridSlotCache throws ClassCastException;
        // the result goes into r, and this.limbs is not reassigned.
        ItemInfo.asBinder(this.limbs, ((GridSlotCache)value).limbs, r);
        return new GridSlotCache(r);
    }

    @Override
    public final FieldElement read() {
        int[] r = new int[7];
        ItemInfo.asBinder(this.limbs, r);
        return new GridSlotCache(r);
    }

    @Override
    public final FieldElement asBinder(FieldElement value) {
        int[] r = new int[7];
        // value's limbs pass through the same ModInverse.read step that onTransact() applies to
        // this, and the result is then combined with this by ItemInfo.asInterface, with r as both
        // input and output.
        ModInverse.read(ItemInfo.RemoteActionCompatParcelizer, ((GridSlotCache)value).limbs, r);
        ItemInfo.asInterface(r, this.limbs, r);
        return new GridSlotCache(r);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof GridSlotCache)) {
            return false;
        }
        // Equality is limb by limb, which matches hashCode, since that mixes only the limbs with a
        // modulus hash shared by every instance.
        int[] own = this.limbs;
        int[] others = ((GridSlotCache)other).limbs;
        for(int i = 6; i >= 0; --i) {
            if(own[i] != others[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final FieldElement onTransact() {
        int[] r = new int[7];
        ModInverse.read(ItemInfo.RemoteActionCompatParcelizer, this.limbs, r);
        return new GridSlotCache(r);
    }

    @Override
    public final boolean write() {
        int[] own = this.limbs;
        // True only when all seven limbs are zero.
        for(int i = 0; i < 7; ++i) {
            if(own[i] != 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final FieldElement read(FieldElement value) {
        int[] r = new int[7];
        ItemInfo.asInterface(this.limbs, ((GridSlotCache)value).limbs, r);
        return new GridSlotCache(r);
    }

    @Override
    public final FieldElement onConnectionFailed() {
        int[] r = new int[7];
        ItemInfo.RemoteActionCompatParcelizer(this.limbs, r);
        return new GridSlotCache(r);
    }

    @Override
    public final FieldElement onConnected() {
        // Returns this for zero or for values LimbUtil.RemoteActionCompatParcelizer accepts.
        // Otherwise it returns a new instance whose ItemInfo.read result equals this, or null when
        // neither candidate qualifies.
        int[] x = this.limbs;
        boolean zero = true;
        for(int i = 0; i < 7; ++i) {
            if(x[i] != 0) {
                zero = false;
                break;
            }
        }

        // Both early cases return the same object, not a copy, and skip the candidate search.
        if(zero || LimbUtil.RemoteActionCompatParcelizer(x)) {
            return this;
        }

        // A fixed chain of ItemInfo.read, asInterface and onTransact calls on the temporaries t1
        // to t5 builds the candidate in t3. onTransact takes counts such as 4, 3, 8, 19, 42 and
        // 84, and x is folded back in at several points. Changing any step, count or argument
        // order changes the candidate the check below tests.
        int[] t1 = new int[7];
        ItemInfo.read(x, t1);
        ItemInfo.asInterface(t1, x, t1);
        ItemInfo.read(t1, t1);
        ItemInfo.asInterface(t1, x, t1);
        int[] t2 = new int[7];
        ItemInfo.read(t1, t2);
        ItemInfo.asInterface(t2, x, t2);
        int[] t3 = new int[7];
        ItemInfo.onTransact(t2, 4, t3);
        ItemInfo.asInterface(t3, t2, t3);
        int[] t4 = new int[7];
        ItemInfo.onTransact(t3, 3, t4);
        ItemInfo.asInterface(t4, t1, t4);
        ItemInfo.onTransact(t4, 8, t4);
        ItemInfo.asInterface(t4, t3, t4);
        ItemInfo.onTransact(t4, 4, t3);
        ItemInfo.asInterface(t3, t2, t3);
        ItemInfo.onTransact(t3, 19, t2);
        ItemInfo.asInterface(t2, t4, t2);
        int[] t5 = new int[7];
        ItemInfo.onTransact(t2, 42, t5);
        ItemInfo.asInterface(t5, t2, t5);
        ItemInfo.onTransact(t5, 23, t2);
        ItemInfo.asInterface(t2, t3, t2);
        ItemInfo.onTransact(t2, 84, t3);
        ItemInfo.asInterface(t3, t5, t3);
        ItemInfo.onTransact(t3, 20, t3);
        ItemInfo.asInterface(t3, t4, t3);
        ItemInfo.onTransact(t3, 3, t3);
        ItemInfo.asInterface(t3, x, t3);
        ItemInfo.onTransact(t3, 2, t3);
        ItemInfo.asInterface(t3, x, t3);
        ItemInfo.onTransact(t3, 4, t3);
        ItemInfo.asInterface(t3, t1, t3);
        ItemInfo.read(t3, t3);

        // the candidate is accepted only if ItemInfo.read of it gives back this value
        ItemInfo.read(t3, t5);
        boolean match = true;
        for(int i = 6; i >= 0; --i) {
            if(x[i] != t5[i]) {
                match = false;
                break;
            }
        }

        if(match) {
            return new GridSlotCache(t3);
        }

        // second try with the candidate scaled by constantLimbs
        ItemInfo.asInterface(t3, GridSlotCache.constantLimbs, t3);
        ItemInfo.read(t3, t5);
        match = true;
        for(int i = 6; i >= 0; --i) {
            if(x[i] != t5[i]) {
                match = false;
                break;
            }
        }

        if(match) {
            return new GridSlotCache(t3);
        }

        // Reached when neither t3 nor its constantLimbs-scaled form passes the check; callers must
        // handle null.
        return null;
    }

    @Override
    public final FieldElement onConnectionSuspended() {
        int[] r = new int[7];
        ItemInfo.read(this.limbs, r);
        return new GridSlotCache(r);
    }

    @Override
    public final FieldElement asInterface(FieldElement value) {
        int[] r = new int[7];
        ItemInfo.read(this.limbs, ((GridSlotCache)value).limbs, r);
        return new GridSlotCache(r);
    }

    @Override
    public final boolean IconCompatParcelizer() {
        // Tests only bit 0 of limbs[0]: limbs[0] = 5 gives true, 4 gives false.
        return (this.limbs[0] & 1) == 1;
    }

    public GridSlotCache(BigInteger value) {
        super();
        // Rejects null, negatives and anything at or above the modulus; the int[] constructor does
        // no such check.
        if(value == null || value.signum() < 0 || value.compareTo(GridSlotCache.modulus) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP224K1FieldElement");
        }

        this.limbs = ItemInfo.asBinder(value);
    }

    protected GridSlotCache(int[] limbs) {
        super();
        // Keeps the caller's array reference as is, so later writes to that array show through in
        // this element.
        this.limbs = limbs;
    }

    @Override
    public final BigInteger toBigInteger() {
        return LimbUtil.asBinder(this.limbs);
    }

    @Override
    public final boolean RemoteActionCompatParcelizer() {
        return LimbUtil.RemoteActionCompatParcelizer(this.limbs);
    }

    @Override
    public final int asInterface() {
        // Reports the modulus bit length, the same for every instance, not the size of this value.
        return GridSlotCache.modulus.bitLength();
    }

    @Override
    public final int hashCode() {
        return GridSlotCache.modulus.hashCode() ^ LazyLayoutBeyondBoundsModifierLocal.read(this.limbs, 7);
    }
}
