/*
 * Does modular arithmetic on 384-bit numbers held as 12 little-endian 32-bit limbs in IntArrays,
 * keeping each result below groupOrder. Products and squares are built in a 24-limb buffer by
 * LimbMultiplication. reduce24 then folds the upper half down using 2^384 ≡ 2^128 + 2^96 − 2^32 +
 * 1 modulo groupOrder and hands the leftover carry word to addSmallReduce. Sums subtract
 * groupOrder at most once, so inputs must already be reduced.
 */
package o

import java.math.BigInteger

object FieldElementOps {
    /**
     * Modulus limbs, least significant first. Limbs 5 to 11 are all ones, so any value at least
     * this large has r[11] == -1. That is why each comparison tests this limb before calling
     * isGreaterOrEqual.
     */
    internal val groupOrder = intArrayOf(-1, 0, 0, -1, -2, -1, -1, -1, -1, -1, -1, -1)
    private var scratch = intArrayOf()
    private val emptyLimbs = intArrayOf()

    fun reduceAfterSum(x: IntArray, y: IntArray, r: IntArray) {
        if (LimbArithmetic.add(24, x, y, r) != 0 || (r[23] == -1 && LimbArithmetic.isGreaterOrEqual(24, r, scratch))) {
            if (LimbArithmetic.addTo(emptyLimbs.size, emptyLimbs, r) != 0) {
                var i = emptyLimbs.size
                while (i < 24) {
                    r[i]++
                    if (r[i] != 0) {
                        break
                    }
                    i++
                }
            }
        }
    }

    /**
     * Adds 2^128 + 2^96 − 2^32 + 1, which is 2^384 minus groupOrder, so dropping the carry out of
     * limb 11 subtracts groupOrder once. c is a signed Long and shr is arithmetic, so the −1 at
     * limb 1 can pass a borrow of −1 upward. Limb 2 is touched only while such a carry is pending.
     */
    private fun addConstantLimbs(x: IntArray) {
        var c: Long = 0
        c += (x[0].toLong() and 0xFFFFFFFFL) + 1L
        x[0] = c.toInt()
        c = c shr 32
        c += (x[1].toLong() and 0xFFFFFFFFL) - 1L
        x[1] = c.toInt()
        c = c shr 32
        if (c != 0L) {
            c += (x[2].toLong() and 0xFFFFFFFFL)
            x[2] = c.toInt()
            c = c shr 32
        }
        c += (x[3].toLong() and 0xFFFFFFFFL) + 1L
        x[3] = c.toInt()
        c = c shr 32
        c += (x[4].toLong() and 0xFFFFFFFFL) + 1L
        x[4] = c.toInt()
        c = c shr 32
        if (c != 0L) {
            for (i in 5 until 12) {
                x[i]++
                if (x[i] != 0) {
                    break
                }
            }
        }
    }

    /**
     * Forms the full 24-limb product, then reduce24 brings it back to 12 limbs below groupOrder.
     */
    fun multiplyReduce(x: IntArray, y: IntArray, r: IntArray) {
        val t = IntArray(24)
        LimbMultiplication.multiply(x, y, t)
        reduce24(t, r)
    }

    /**
     * Returns groupOrder − x and maps zero to zero, so the result stays below groupOrder. For
     * example, x = 1 gives limbs [−2, 0, 0, −1, −2, −1, …].
     */
    fun negate(x: IntArray, r: IntArray) {
        var isZero = true
        for (i in 0 until 12) {
            if (x[i] != 0) {
                isZero = false
                break
            }
        }
        if (isZero) {
            for (i in 0 until 12) {
                r[i] = 0
            }
            return
        }
        LimbArithmetic.subtract(12, groupOrder, x, r)
    }

    /**
     * Folds s·2^384 into r, reading s as unsigned. It adds s at limbs 0, 3 and 4 and subtracts it
     * at limb 1, which is s·(2^128 + 2^96 − 2^32 + 1).
     */
    fun addSmallReduce(s: Int, r: IntArray) {
        var c: Long = 0
        if (s != 0) {
            val xa = s.toLong() and 0xFFFFFFFFL
            c += (r[0].toLong() and 0xFFFFFFFFL) + xa
            r[0] = c.toInt()
            c = c shr 32
            c += (r[1].toLong() and 0xFFFFFFFFL) - xa
            r[1] = c.toInt()
            c = c shr 32
            if (c != 0L) {
                c += (r[2].toLong() and 0xFFFFFFFFL)
                r[2] = c.toInt()
                c = c shr 32
            }
            c += (r[3].toLong() and 0xFFFFFFFFL) + xa
            r[3] = c.toInt()
            c = c shr 32
            c += (r[4].toLong() and 0xFFFFFFFFL) + xa
            r[4] = c.toInt()
            c = c shr 32
        }
        if (c != 0L) {
            // The carry ran through all remaining limbs
            var overflow = true
            for (i in 5 until 12) {
                r[i]++
                if (r[i] != 0) {
                    overflow = false
                    break
                }
            }
            // A carry out of limb 11 stands for one more 2^384. addConstantLimbs folds it in, and
            // the method then returns without the final comparison.
            if (overflow) {
                addConstantLimbs(r)
                return
            }
        }
        // Final conditional subtraction of groupOrder.
        if (r[11] == -1 && LimbArithmetic.isGreaterOrEqual(12, r, groupOrder)) {
            addConstantLimbs(r)
        }
    }

    /**
     * Squares x into a 24-limb buffer and reduces it with reduce24.
     */
    fun reduceWide(x: IntArray, r: IntArray) {
        val t = IntArray(24)
        LimbMultiplication.square(x, t)
        reduce24(t, r)
    }

    /**
     * Writes x^(2^n) to r by repeated squaring; for example, n = 3 gives x^8. The do-while always
     * squares once, so n ≤ 0 acts like n = 1.
     */
    fun squareRepeated(x: IntArray, n: Int, r: IntArray) {
        val t = IntArray(24)
        LimbMultiplication.square(x, t)
        var i = n
        do {
            reduce24(t, r)
            if (--i <= 0) {
                break
            }
            LimbMultiplication.square(r, t)
        } while (true)
    }

    /**
     * On a borrow, r holds x − y + 2^384. Subtracting 2^128 + 2^96 − 2^32 + 1 turns that into x −
     * y + groupOrder. Both inputs must be below groupOrder.
     */
    fun subtractReduce(x: IntArray, y: IntArray, r: IntArray) {
        var c = 0L
        if (LimbArithmetic.subtract(12, x, y, r) != 0) {
            c += (r[0].toLong() and 0xFFFFFFFFL) - 1L
            r[0] = c.toInt()
            c = c shr 32
            c += (r[1].toLong() and 0xFFFFFFFFL) + 1L
            r[1] = c.toInt()
            c = c shr 32
            if (c != 0L) {
                c += (r[2].toLong() and 0xFFFFFFFFL)
                r[2] = c.toInt()
                c = c shr 32
            }
            c += (r[3].toLong() and 0xFFFFFFFFL) - 1L
            r[3] = c.toInt()
            c = c shr 32
            c += (r[4].toLong() and 0xFFFFFFFFL) - 1L
            r[4] = c.toInt()
            c = c shr 32
            if (c != 0L) {
                for (i in 5 until 12) {
                    r[i]--
                    if (r[i] != -1) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Reduces the 24-limb z to 12 limbs by rewriting each of z[12..23] as a multiple of 2^128 +
     * 2^96 − 2^32 + 1 spread over the low limbs. The t values are sums shared across several
     * limbs, and each term is masked so limbs count as unsigned inside the signed Long
     * accumulator.
     */
    fun reduce24(z: IntArray, r: IntArray) {
        val z16 = z[16].toLong() and 0xFFFFFFFFL
        val z17 = z[17].toLong() and 0xFFFFFFFFL
        val z18 = z[18].toLong() and 0xFFFFFFFFL
        val z19 = z[19].toLong() and 0xFFFFFFFFL
        val z20 = z[20].toLong() and 0xFFFFFFFFL
        val z21 = z[21].toLong() and 0xFFFFFFFFL
        val z22 = z[22].toLong() and 0xFFFFFFFFL
        val z23 = z[23].toLong() and 0xFFFFFFFFL

        // This −1 reaches limbs 0, 1, 3 and 4 through t0 and subtracts 2^128 + 2^96 − 2^32 + 1.
        // The c++ after limb 11 adds one 2^384, which addSmallReduce turns back into that
        // constant, so the two cancel modulo groupOrder.
        val t0 = ((z[12].toLong() and 0xFFFFFFFFL) + z20) - 1L
        val t1 = (z[13].toLong() and 0xFFFFFFFFL) + z22
        val t2 = (z[14].toLong() and 0xFFFFFFFFL) + z22 + z23
        val t3 = (z[15].toLong() and 0xFFFFFFFFL) + z23
        val t4 = z17 + z21
        val t5 = z21 - z23
        val t6 = t0 + t5
        val t7 = z22 - z23

        var c: Long
        c = (z[0].toLong() and 0xFFFFFFFFL) + t6
        r[0] = c.toInt()
        c = c shr 32
        c += (z[1].toLong() and 0xFFFFFFFFL) + z23 - t0 + t1
        r[1] = c.toInt()
        c = c shr 32
        c += (z[2].toLong() and 0xFFFFFFFFL) - z21 - t1 + t2
        r[2] = c.toInt()
        c = c shr 32
        c += (z[3].toLong() and 0xFFFFFFFFL) - t2 + t3 + t6
        r[3] = c.toInt()
        c = c shr 32
        c += (z[4].toLong() and 0xFFFFFFFFL) + z16 + z21 + t1 - t3 + t6
        r[4] = c.toInt()
        c = c shr 32
        c += (z[5].toLong() and 0xFFFFFFFFL) - z16 + t1 + t2 + t4
        r[5] = c.toInt()
        c = c shr 32
        c += (z[6].toLong() and 0xFFFFFFFFL) + z18 - z17 + t2 + t3
        r[6] = c.toInt()
        c = c shr 32
        c += (z[7].toLong() and 0xFFFFFFFFL) + z16 + z19 - z18 + t3
        r[7] = c.toInt()
        c = c shr 32
        c += (z[8].toLong() and 0xFFFFFFFFL) + z16 + z17 + z20 - z19
        r[8] = c.toInt()
        c = c shr 32
        c += (z[9].toLong() and 0xFFFFFFFFL) + z18 - z20 + t4
        r[9] = c.toInt()
        c = c shr 32
        c += (z[10].toLong() and 0xFFFFFFFFL) + z18 + z19 - t5 + t7
        r[10] = c.toInt()
        c = c shr 32
        c += (z[11].toLong() and 0xFFFFFFFFL) + z19 + z20 - t7
        r[11] = c.toInt()
        c = c shr 32
        c++
        addSmallReduce(c.toInt(), r)
    }

    fun reduceOnce(x: IntArray, r: IntArray) {
        if (LimbArithmetic.increment(12, x, r) != 0 || (r[11] == -1 && LimbArithmetic.isGreaterOrEqual(12, r, groupOrder))) {
            addConstantLimbs(r)
        }
    }

    /**
     * With both inputs below groupOrder, one subtraction, made on a carry out or when r ≥
     * groupOrder, brings the sum below groupOrder.
     */
    fun addReduce(x: IntArray, y: IntArray, r: IntArray) {
        if (LimbArithmetic.add(12, x, y, r) != 0 || (r[11] == -1 && LimbArithmetic.isGreaterOrEqual(12, r, groupOrder))) {
            addConstantLimbs(r)
        }
    }

    fun copyReduce(x: IntArray, r: IntArray) {
        if (LimbArithmetic.shiftLeftWithCarry(12, x, 0, r) != 0 || (r[11] == -1 && LimbArithmetic.isGreaterOrEqual(12, r, groupOrder))) {
            addConstantLimbs(r)
        }
    }

    /**
     * Subtracts groupOrder at most once, so the result is below groupOrder only when x is below
     * twice groupOrder.
     */
    fun fromBigInteger(x: BigInteger): IntArray {
        val r = LimbArithmetic.fromBigInteger(384, x)
        if (r[11] == -1 && LimbArithmetic.isGreaterOrEqual(12, r, groupOrder)) {
            LimbArithmetic.subtractFrom(12, groupOrder, r)
        }
        return r
    }
}
