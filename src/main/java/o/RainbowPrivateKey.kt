/*
 * Holds a Rainbow private key as two matrix-vector pairs (A1 with q1, A2 with q2), an int array
 * LS1 and an array of RainbowLayer values. equals and hashCode compare by content, and getEncoded
 * produces a PKCS#8 encoding. Both constructors only store the given references.
 */
package o

import java.io.IOException
import java.security.PrivateKey
import java.util.Arrays

class RainbowPrivateKey : PrivateKey {
    @JvmField
    internal var A1: Array<ShortArray?>?
    @JvmField
    internal var q1: ShortArray?
    @JvmField
    internal var A2: Array<ShortArray?>?
    @JvmField
    internal var q2: ShortArray?
    @JvmField
    internal var LS1: IntArray?
    @JvmField
    internal var LS2: Array<RainbowLayer?>?

    constructor(params: RainbowKeyParams) : this(params.A1, params.q1, params.A2, params.q2, params.LS1, params.LS2) {}
    constructor(
        A1: Array<ShortArray?>?,
        q1: ShortArray?,
        A2: Array<ShortArray?>?,
        q2: ShortArray?,
        LS1: IntArray?,
        LS2: Array<RainbowLayer?>?
    ) {
        this.A1 = A1
        this.q1 = q1
        this.A2 = A2
        this.q2 = q2
        this.LS1 = LS1
        this.LS2 = LS2
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is RainbowPrivateKey) {
            return false
        }
        val otherKey = other
        var cond = true
        // Each matrix and vector check runs only while cond is still true. Keys with LS2 arrays of
        // different lengths are unequal. Otherwise every LS2 element is compared, because "and"
        // does not short-circuit.
        cond = cond && RainbowUtil.matrixEquals(A1, otherKey.A1)
        cond = cond && RainbowUtil.matrixEquals(A2, otherKey.A2)
        cond = cond && RainbowUtil.vectorEquals(q1, otherKey.q1)
        cond = cond && RainbowUtil.vectorEquals(q2, otherKey.q2)
        cond = cond && Arrays.equals(LS1, otherKey.LS1)
        if (LS2!!.size != otherKey.LS2!!.size) {
            return false
        }
        for (i in LS2!!.size - 1 downTo 0) {
            cond = cond and LS2!![i]!!.equals(otherKey.LS2!![i])
        }
        return cond
    }

    override fun hashCode(): Int {
        // Mixes sizes and contents in a fixed order with multipliers 37 and 257, wrapping on Int
        // overflow. Every array it reads must be non-null. Example: two LS2 layers start hash at
        // 74.
        var hash = LS2!!.size * 37
        var firstRowsHash = 0
        for (row in A1!!) {
            firstRowsHash = firstRowsHash * 257 + ArrayHashing.shortArrayHash(row)
        }
        hash = ((hash + firstRowsHash) * 37 + ArrayHashing.shortArrayHash(q1)) * 37
        var secondRowsHash = 0
        for (row in A2!!) {
            secondRowsHash = secondRowsHash * 257 + ArrayHashing.shortArrayHash(row)
        }
        hash = ((hash + secondRowsHash) * 37 + ArrayHashing.shortArrayHash(q2)) * 37 +
                ArrayHashing.intArrayHash(LS1)
        for (i in LS2!!.size - 1 downTo 0) {
            hash = hash * 37 + LS2!![i]!!.hashCode()
        }
        return hash
    }

    /**
     * return the PKCS#8 encoded representation of this key, or null if it cannot be encoded.
     */
    override fun getEncoded(): ByteArray? {
        // Wraps the key fields with the rainbow algorithm identifier and null parameters. An
        // IOException while encoding yields null instead of bytes.
        val rainbowPrivateKeyASN1Encoding = RainbowKeyEncoder(A1, q1, A2, q2, LS1, LS2)
        var rainbowPrivKeyInfo: ByteArray? = null
        try {
            val algorithm = AlgorithmSpec(ObjectIds.rainbow, NullValue.INSTANCE)
            rainbowPrivKeyInfo = PrivateKeyEnvelope(algorithm, rainbowPrivateKeyASN1Encoding).encode()
        } catch (e: IOException) {
        }
        return rainbowPrivKeyInfo
    }

    override fun getAlgorithm(): String {
        return "Rainbow"
    }

    override fun getFormat(): String {
        return "PKCS#8"
    }
}
