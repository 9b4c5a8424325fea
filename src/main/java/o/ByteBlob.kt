package o

import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * Value backed by a byte array. Two instances are equal when their bytes are equal,
 * and [toString] prints `#` followed by the encoded bytes.
 */
abstract class ByteBlob(bytes: ByteArray?) : HorizontalArrangement(), ByteSource {

    /**
     * A null array is rejected here, so every member below can use bytes without a null check.
     */
    @JvmField
    internal val bytes: ByteArray = bytes ?: throw NullPointerException("string cannot be null")

    final override fun asInputStream(): InputStream =
        ByteArrayInputStream(bytes)

    override fun read(): ByteArray = bytes

    override fun hashCode(): Int =
        ByteHasher.hash(read())

    /**
     * Equality is by content. Any ByteBlob with the same length and bytes matches, and other
     * EncodedBytes types never do.
     */
    final override fun isEqualTo(other: EncodedBytes): Boolean {
        if (other !is ByteBlob) return false
        val blob1Buffer = other.bytes
        val blob2Buffer = this.bytes
        val blob1Size = blob1Buffer.size.toLong()
        val blob2Size = blob2Buffer.size.toLong()

        if (blob1Size != blob2Size) {
            return false
        }

        for (i in blob1Buffer.indices) {
            if (blob1Buffer[i] != blob2Buffer[i]) {
                return false
            }
        }
        return true
    }

    override fun toString(): String =
        "#" + String(ByteDecoder.decode(bytes))
}
