package o

import java.security.SecureRandom

class ZeroPadding : Padding {
    override fun seed(random: SecureRandom) {}

    // Number of trailing zero bytes
    override fun unpad(bs: ByteArray): Int {
        // Example: [5, 0, 0] gives 2; an empty array gives 0.
        var i = bs.size
        while (i > 0 && bs[i - 1].toInt() == 0) {
            i--
        }
        return bs.size - i
    }

    // Zero-fills from offset i to the end and returns the count written
    override fun pad(bs: ByteArray, i: Int): Int {
        val length = bs.size
        // Example: size 8 with i 5 fills bytes 5 to 7 and returns 3.
        for (i2 in i until bs.size) {
            bs[i2] = 0
        }
        return length - i
    }

    open class Flagged(@JvmField var enabled: Boolean) : Option
}
