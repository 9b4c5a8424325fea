/*
 * Serves MediaDataSource reads from a ByteBuffer held in memory: readAt moves the buffer position
 * to the requested offset and copies from there, and getSize reports the buffer limit.
 */
package o

import android.media.MediaDataSource
import java.nio.Buffer
import java.nio.ByteBuffer

internal class ByteBufferMediaDataSource (initializer: VideoFrameDecoder.ByteBufferInitializer?, buffer: ByteBuffer?) : MediaDataSource() {
    private var initializer: VideoFrameDecoder.ByteBufferInitializer?
    private var buffer: ByteBuffer?

    init {
        this.initializer = initializer
        this.buffer = buffer
    }

    override fun readAt(position: Long, buffer: ByteArray?, offset: Int, size: Int): Int {
        // A position at or past the limit returns -1, which marks the end of the data.
        if (position >= this.buffer!!.limit()) {
            return -1
        }
        (this.buffer!! as Buffer).position(position.toInt())
        // Reads are clipped to what is left: with limit 100, position 90 and size 32, remaining is
        // 10, so 10 bytes are copied and 10 is returned.
        val bytesToRead: Int = Math.min(size, this.buffer!!.remaining())
        this.buffer!!.get(buffer, offset, bytesToRead)
        return bytesToRead
    }

    override fun getSize(): Long {
        return buffer!!.limit().toLong()
    }

    override fun close() {
    }
}
