/*
 * Holds a value of at most 193 bits in four 64-bit words. Addition is word-wise XOR, and the other
 * operations run LazyGridInterval steps that fill an 8-word buffer and then fold it back to four
 * words. Each operation returns a new instance, except read(Int) with a non-positive count and
 * onConnectionFailed, which return this. BigInteger values enter through toWords, which
 * range-checks them. Each binary operation casts its arguments, so any other animateScrollToItem
 * implementation throws ClassCastException.
 */
package o

import java.math.BigInteger

/**
 * toWords leaves at most bit 0 set in words[3].
 */
class Sect193Element protected constructor(protected var words: LongArray) : animateScrollToItem.read() {


    /**
     * The zero value: four zero words, for which write() is true.
     */
    constructor() : this(LongArray(4))

    constructor(integer: BigInteger?) : this(toWords(integer))

    /**
     * Word-wise XOR has no carries, so no folding is needed.
     */
    override fun RemoteActionCompatParcelizer(item: animateScrollToItem): animateScrollToItem {
        val result = LongArray(4)
        val x = words
        val y = (item as Sect193Element).words
        result[0] = x[0] xor y[0]
        result[1] = x[1] xor y[1]
        result[2] = x[2] xor y[2]
        result[3] = x[3] xor y[3]
        return Sect193Element(result)
    }

    /**
     * Flips bit 0 only, e.g. words[0] = 6 becomes 7, and 7 becomes 6.
     */
    override fun read(): animateScrollToItem {
        val result = LongArray(4)
        val x = words
        result[0] = x[0] xor 1
        result[1] = x[1]
        result[2] = x[2]
        result[3] = x[3]
        return Sect193Element(result)
    }

    override fun asBinder(item: animateScrollToItem): animateScrollToItem {
        // Combines this with item's onTransact() result through read(item). item must be nonzero,
        // since onTransact() throws IllegalStateException on zero.
        return read(item.onTransact())
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Sect193Element) return false
        val that = other
        val x = words
        val y = that.words
        for (i in 3 downTo 0) {
            if (x[i] != y[i]) {
                return false
            }
        }
        return true
    }

    override fun onTransact(): animateScrollToItem {
        val result = LongArray(4)
        val x = words
        var isZero = true
        for (i in 0..3) {
            if (x[i] != 0L) {
                isZero = false
                break
            }
        }
        // A zero input has no result, so callers must test write() first to avoid this exception.
        if (isZero) throw IllegalStateException()

        // Inversion through a fixed chain of squarings and multiplications
        val t0 = LongArray(4)
        val t1 = LongArray(4)
        var tt = LongArray(8)
        // Each stage starts with a fresh zeroed 8-word buffer; inside a repeat loop the same
        // buffer is reused.
        LazyGridInterval.RemoteActionCompatParcelizer(x, tt)
        LazyGridInterval.asInterface(tt, t0)
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, tt)
        LazyGridInterval.asInterface(tt, t1)
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, t1, tt)
        LazyGridInterval.asInterface(tt, t0)
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t1, tt)
        LazyGridInterval.asInterface(tt, t1)
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, t1, tt)
        LazyGridInterval.asInterface(tt, t0)

        // Trace for count = 3: one step before the loop, then one step after each decrement to 2
        // and to 1, and a break at 0. That applies the one-operand step three times; later stages
        // apply it 6, 12, 24, 48 and 96 times.
        var count = 3
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, tt)
        while (true) {
            LazyGridInterval.asInterface(tt, t1)
            if (--count <= 0) break
            LazyGridInterval.RemoteActionCompatParcelizer(t1, tt)
        }
        tt = LongArray(8)
        // Each stage ends by combining the repeated result t1 with t0 and keeping the folded value
        // in t0.
        LazyGridInterval.RemoteActionCompatParcelizer(t0, t1, tt)
        LazyGridInterval.asInterface(tt, t0)

        count = 6
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, tt)
        while (true) {
            LazyGridInterval.asInterface(tt, t1)
            if (--count <= 0) break
            LazyGridInterval.RemoteActionCompatParcelizer(t1, tt)
        }
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, t1, tt)
        LazyGridInterval.asInterface(tt, t0)

        count = 12
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, tt)
        while (true) {
            LazyGridInterval.asInterface(tt, t1)
            if (--count <= 0) break
            LazyGridInterval.RemoteActionCompatParcelizer(t1, tt)
        }
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, t1, tt)
        LazyGridInterval.asInterface(tt, t0)

        count = 24
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, tt)
        while (true) {
            LazyGridInterval.asInterface(tt, t1)
            if (--count <= 0) break
            LazyGridInterval.RemoteActionCompatParcelizer(t1, tt)
        }
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, t1, tt)
        LazyGridInterval.asInterface(tt, t0)

        count = 48
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, tt)
        while (true) {
            LazyGridInterval.asInterface(tt, t1)
            if (--count <= 0) break
            LazyGridInterval.RemoteActionCompatParcelizer(t1, tt)
        }
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, t1, tt)
        LazyGridInterval.asInterface(tt, t0)

        count = 96
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, tt)
        while (true) {
            LazyGridInterval.asInterface(tt, t1)
            if (--count <= 0) break
            LazyGridInterval.RemoteActionCompatParcelizer(t1, tt)
        }
        tt = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(t0, t1, tt)
        // The last stage folds straight into result instead of t0.
        LazyGridInterval.asInterface(tt, result)

        return Sect193Element(result)
    }

    override fun write(): Boolean {
        val x = words
        for (i in 0..3) {
            if (x[i] != 0L) {
                return false
            }
        }
        return true
    }

    /**
     * The two-operand RemoteActionCompatParcelizer fills an 8-word intermediate, which asInterface
     * folds to four words.
     */
    override fun read(item: animateScrollToItem): animateScrollToItem {
        val result = LongArray(4)
        val x = words
        val y = (item as Sect193Element).words
        val t = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(x, y, t)
        LazyGridInterval.asInterface(t, result)
        return Sect193Element(result)
    }

    /**
     * Builds the x,y and z,w intermediates and merges both into t with onTransact. It folds only
     * once at the end, so one fold serves both intermediates.
     */
    override fun asInterface(item: animateScrollToItem, item1: animateScrollToItem, item2: animateScrollToItem): animateScrollToItem {
        val x = words
        val y = (item as Sect193Element).words
        val z = (item1 as Sect193Element).words
        val w = (item2 as Sect193Element).words
        val t = LongArray(8)
        val t1 = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(x, y, t1)
        LazyGridInterval.onTransact(t, t1, t)
        val t2 = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(z, w, t2)
        LazyGridInterval.onTransact(t, t2, t)
        val result = LongArray(4)
        LazyGridInterval.asInterface(t, result)
        return Sect193Element(result)
    }

    /**
     * Builds the result from the 32-bit halves of the helper outputs for words 0 to 2; words[3]
     * bypasses the helper, since toWords leaves it at most bit 0.
     */
    override fun onConnected(): animateScrollToItem {
        val result = LongArray(4)
        val x = words
        val u0 = `LazyGridKt$rememberLazyGridMeasurePolicy$1$1$1`.asInterface(x[0])
        val u1 = `LazyGridKt$rememberLazyGridMeasurePolicy$1$1$1`.asInterface(x[1])
        // c0 takes its low 32 bits from the top half of u0 and its high 32 bits from the top half
        // of u1, because the mask is the complement of 0xffffffff.
        val c0 = (u0 ushr 32) or (0xffffffffL.inv() and u1)
        val u2 = `LazyGridKt$rememberLazyGridMeasurePolicy$1$1$1`.asInterface(x[2])
        val x3 = x[3]
        val c1 = u2 ushr 32
        result[0] = ((u0 and 0xffffffffL) or (u1 shl 32)) xor (c0 shl 8)
        result[1] = ((u2 and 0xffffffffL) xor (x3 shl 32) xor (c1 shl 8) xor (c0 ushr 56) xor (c0 shl 33))
        result[2] = (c1 ushr 56) xor (c1 shl 33) xor (c0 ushr 31)
        result[3] = c1 ushr 31
        return Sect193Element(result)
    }

    /**
     * Runs the one-operand step on this and folds once, the same steps as read(1).
     */
    override fun onConnectionSuspended(): animateScrollToItem {
        val x = words
        val t1 = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(x, t1)
        val result = LongArray(4)
        LazyGridInterval.asInterface(t1, result)
        return Sect193Element(result)
    }

    /**
     * Like the four-argument asInterface, except that the first intermediate comes from the
     * one-operand step on this.
     */
    override fun onTransact(item: animateScrollToItem, item1: animateScrollToItem): animateScrollToItem {
        val x = words
        val y = (item as Sect193Element).words
        val z = (item1 as Sect193Element).words
        val t = LongArray(8)
        val t1 = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(x, t1)
        LazyGridInterval.onTransact(t, t1, t)
        val t2 = LongArray(8)
        LazyGridInterval.RemoteActionCompatParcelizer(y, z, t2)
        LazyGridInterval.onTransact(t, t2, t)
        val result = LongArray(4)
        LazyGridInterval.asInterface(t, result)
        return Sect193Element(result)
    }

    /**
     * Applies the one-operand step i times; e.g. i = 2 runs step, fold, step, fold. An i of zero
     * or less returns this itself, not a copy.
     */
    override fun read(i: Int): animateScrollToItem {
        if (i > 0) {
            val result = LongArray(4)
            val x = words
            val t1 = LongArray(8)
            LazyGridInterval.RemoteActionCompatParcelizer(x, t1)

            var count = i
            do {
                LazyGridInterval.asInterface(t1, result)
                if (--count <= 0) {
                    break
                }
                LazyGridInterval.RemoteActionCompatParcelizer(result, t1)
            } while (true)

            return Sect193Element(result)
        }

        return this
    }

    /**
     * Bit 0 of words[0] as an Int, 0 or 1; IconCompatParcelizer gives the same bit as a Boolean.
     */
    override fun setInternalConnectionCallback() = words[0].toInt() and 1

    override fun IconCompatParcelizer(): Boolean {
        val result = words[0] and 1

        return (result != 0L)
    }

    override fun `MediaBrowserCompat$ItemReceiver`(): BigInteger = `LazyGridMeasureKt$measureLazyGrid$1`.onTransact(words)

    override fun RemoteActionCompatParcelizer(item: animateScrollToItem, item1: animateScrollToItem, item2: animateScrollToItem) = asInterface(item, item1, item2)

    override fun RemoteActionCompatParcelizer() = `LazyGridMeasureKt$measureLazyGrid$1`.read(words)

    /**
     * The same 193 that toWords checks against bitLength.
     */
    override fun asInterface() = 193

    override fun asInterface(item: animateScrollToItem) = RemoteActionCompatParcelizer(item)

    override fun hashCode() = 0x1d731f xor LazyLayoutBeyondBoundsModifierLocal.asInterface(words, 4)

    /**
     * Returns this unchanged, so the caller shares the same words array.
     */
    override fun onConnectionFailed(): animateScrollToItem = this

}

/**
 * Rejects null, negative values and values over 193 bits with IllegalArgumentException; e.g. 2^193
 * has bitLength 194 and fails, while 2^193 - 1 passes.
 */
private fun toWords(integer: BigInteger?): LongArray {
    if (integer == null || integer.signum() < 0 || integer.bitLength() > 193) {
        throw IllegalArgumentException("x value invalid for SecT193FieldElement")
    }

    val words = `LazyGridMeasureKt$measureLazyGrid$1`.read(integer)
    val last = words[3]
    // overflow holds the bits of words[3] above bit 0.
    val overflow = last ushr 1

    // Fold the bits above position 192 back into the lower words
    words[0] = words[0] xor ((overflow shl 15) xor overflow)
    // The shl 15 pushes the top 15 bits of overflow past word 0, and ushr 49 (64 - 15) moves those
    // bits into word 1.
    words[1] = (overflow ushr 49) xor words[1]
    // Only bit 0 of the top word is kept, so at most 193 bits stay set.
    words[3] = last and 1
    return words
}
