/*
 * Buffers input bytes into 4-byte words and hands each full word to the subclass through
 * processWord, while counting every byte added. finish appends one 0x80 byte and then zeros until
 * the word buffer is empty. It then passes the bit length, taken before padding, to processLength
 * and calls processBlock. Subclasses decide when a block is full. The copy constructor and copyIn
 * let a subclass clone the partial word and the count.
 */
package o

abstract class GeneralDigest : HashDigest, StateCopyable {
    private val xBuf = ByteArray(4)
    private var xBufOff: Int = 0
    private var byteCount: Long = 0

    protected constructor() {
        xBufOff = 0
    }

    protected constructor(t: GeneralDigest?) {
        copyIn(t!!)
    }

    protected fun copyIn(t: GeneralDigest) {
        System.arraycopy(t.xBuf, 0, xBuf, 0, t.xBuf.size)
        xBufOff = t.xBufOff
        byteCount = t.byteCount
    }

    override fun getByteLength(): Int {
        return 64
    }

    override fun update(`in`: Byte) {
        xBuf[xBufOff++] = `in`
        if (xBufOff == xBuf.size) {
            processWord(xBuf, 0)
            xBufOff = 0
        }
        byteCount++
    }

    /**
     * Example: with xBufOff=2 and len=9, two bytes complete the pending word. Bytes 2..5 are then
     * processed straight from the input as a whole word. Bytes 6..8 are buffered, leaving
     * xBufOff=3.
     */
    override fun update(`in`: ByteArray?, inOff: Int, len: Int) {
        var len = len
        len = Math.max(0, len)

        //
        // fill the current word
        //
        var i = 0
        if (xBufOff != 0) {
            while (i < len) {
                xBuf[xBufOff++] = `in`!![inOff + i++]
                if (xBufOff == 4) {
                    processWord(xBuf, 0)
                    xBufOff = 0
                    break
                }
            }
        }

        //
        // process whole words.
        //
        val limit = len - 3
        while (i < limit) {
            processWord(`in`!!, inOff + i)
            i += 4
        }

        //
        // load in the remainder.
        //
        while (i < len) {
            xBuf[xBufOff++] = `in`!![inOff + i]
            i++
        }
        byteCount += len.toLong()
    }

    fun finish() {
        // Shifting by 3 turns bytes into bits. The count is read before padding so that the pad
        // bytes are not counted.
        val bitLength = byteCount shl 3

        //
        // add the pad bytes.
        //
        var b = 128.toByte()
        do {
            update(b)
            b = 0
        } while (xBufOff != 0)
        processLength(bitLength)
        processBlock()
    }

    override fun reset() {
        byteCount = 0
        xBufOff = 0
        for (i in xBuf.indices) {
            xBuf[i] = 0
        }
    }

    protected abstract fun processWord(`in`: ByteArray?, inOff: Int)
    protected abstract fun processLength(bitLength: Long)
    protected abstract fun processBlock()
}
