/*
 * Applies a per-byte transform to a range of a buffer. Each input byte goes through transformByte
 * and is written at the same relative position in the output. Subclasses supply only that
 * transform.
 */
package o


import org.bouncycastle.crypto.DataLengthException
import org.bouncycastle.crypto.OutputLengthException
/**
 * بایت به‌بایت
 */
abstract class ByteWiseProcessor(@JvmField val delegate: ByteProcessor) :
    ByteProcessor,
    Processor {
    final override fun processBytes(
        input: ByteArray,
        inOff: Int,
        len: Int,
        output: ByteArray,
        outOff: Int
    ): Int {
        // Both ranges are checked before anything is written, so a buffer that is too short leaves
        // the output unchanged.
        if (inOff + len > input.size) {
            throw DataLengthException("input buffer too small")
        }
        if (outOff + len > output.size) {
            throw OutputLengthException("output buffer too short")
        }
        for (i in 0 until len) {
            output[outOff + i] = transformByte(input[inOff + i])
        }
        return len
    }

    protected abstract fun transformByte(b: Byte): Byte
}
