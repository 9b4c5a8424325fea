/*
 * Sends every write, flush and close to two streams, first and then second. If the call on the
 * first stream throws, the second stream is not reached for that call.
 */
package o

import java.io.OutputStream

class TeeOutputStream(
    private val first: OutputStream,
    private val second: OutputStream
) : OutputStream() {

    override fun close() {
        first.close()
        second.close()
    }

    override fun flush() {
        first.flush()
        second.flush()
    }

    override fun write(b: Int) {
        first.write(b)
        second.write(b)
    }

    override fun write(b: ByteArray) {
        first.write(b)
        second.write(b)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        first.write(b, off, len)
        second.write(b, off, len)
    }
}
