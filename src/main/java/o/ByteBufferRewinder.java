/*
 * Lets a ByteBuffer be read again from the start. The factory wraps each buffer, and rewindAndGet
 * sets its position to zero before returning that same buffer, so every consumer begins at offset
 * 0.
 */
package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements Rewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public static final class Factory implements Rewinder.Factory<ByteBuffer> {
        @Override // common.Rewinder.Factory
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override // common.Rewinder.Factory
        public final Rewinder build(ByteBuffer byteBuffer) {
            return new ByteBufferRewinder(byteBuffer);
        }
    }

    /**
     * Nothing to release, because this class holds no resources of its own besides the caller's
     * buffer.
     */
    @Override // common.Rewinder
    public final void cleanup() {
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // common.Rewinder
    public final ByteBuffer rewindAndGet() throws IOException {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
