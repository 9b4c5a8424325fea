/*
 * Compresses bytes with a java.util.zip.Deflater and passes the output to another sink. write
 * feeds each source segment's readable bytes to the deflater, then drains all available output
 * into the buffer of a RealBufferedSink wrapped around the target, which emits complete segments
 * onward. flush drains with a sync flush before flushing the target, and close finishes the
 * stream, ends the deflater and closes the wrapped sink.
 */
package o;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {

    /**
     * Set once close has run, even when it failed, so a second close returns at once.
     */
    private boolean closed;

    private final BufferedSink bufferedSink;
    private final Deflater deflater;

    private DeflaterSink(BufferedSink bufferedSink, Deflater deflater) {
        Util.checkNotNull(bufferedSink, "");
        Util.checkNotNull(deflater, "");
        this.bufferedSink = bufferedSink;
        this.deflater = deflater;
    }

    public DeflaterSink(Sink sink, Deflater deflater) {
        this((BufferedSink) new RealBufferedSink(sink), deflater);
    }

    @Override
    public final void write(Buffer buffer, long byteCount) throws IOException {
        Util.checkNotNull(buffer, "");
        // Fails unless byteCount lies between 0 and the buffer's size, so the loop never runs past
        // the last segment.
        HexCodec.checkOffsetAndCount(buffer.size, 0L, byteCount);
        while (byteCount > 0L) {
            Segment segment = buffer.head;
            Util.checkNotNull(segment);
            // Takes at most the head segment's readable bytes: 10000 bytes over a head with 8192
            // readable deflate 8192 now and 1808 from the next segment on the following pass.
            int toDeflate = (int) Math.min(byteCount, segment.limit - segment.pos);
            this.deflater.setInput(segment.data, segment.pos, toDeflate);
            // Draining right after setInput lets the deflater consume these bytes before the
            // segment is released below.
            deflate(false);
            long oldSize = buffer.size;
            long consumed = toDeflate;
            buffer.size = oldSize - consumed;
            segment.pos += toDeflate;
            if (segment.pos == segment.limit) {
                buffer.head = segment.pop();
                SegmentPool.recycle(segment);
            }
            byteCount -= consumed;
        }
    }

    private final void deflate(boolean syncFlush) {
        try {
            Buffer buffer = this.bufferedSink.buffer();
            while (true) {
                // Gets a tail segment with at least one free byte; the deflater writes after its
                // limit, up to 8192.
                Segment writableSegment = buffer.writableSegment(1);
                // Mode 2 is Deflater.SYNC_FLUSH, used only from flush to push pending output; the
                // plain call lets the deflater hold data back.
                int deflate = syncFlush ? this.deflater.deflate(writableSegment.data, writableSegment.limit, 8192 - writableSegment.limit, 2) : this.deflater.deflate(writableSegment.data, writableSegment.limit, 8192 - writableSegment.limit);
                if (deflate > 0) {
                    writableSegment.limit += deflate;
                    buffer.size += deflate;
                    this.bufferedSink.emitCompleteSegments();
                } else if (this.deflater.needsInput()) {
                    // A segment that received no bytes is unlinked and recycled rather than left
                    // empty in the buffer.
                    if (writableSegment.pos == writableSegment.limit) {
                        buffer.head = writableSegment.pop();
                        SegmentPool.recycle(writableSegment);
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the wrapped sink escape although none is declared.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final void flush() throws IOException {
        deflate(true);
        this.bufferedSink.flush();
    }

    @Override
    public final void close() throws IOException {
        try {
            if (this.closed) {
                return;
            }
            // Every step below runs even after an earlier failure; the first failure is thrown
            // once closed is set, later ones are dropped.
            Throwable thrown = null;
            try {
                // finish precedes end because after end the deflater can no longer produce the
                // trailing output.
                this.deflater.finish();
                deflate(false);
            } catch (Throwable e) {
                thrown = e;
            }
            try {
                this.deflater.end();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
            }
            try {
                this.bufferedSink.close();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
            }
            this.closed = true;
            if (thrown != null) {
                throw thrown;
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.bufferedSink.timeout();
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeflaterSink(").append(this.bufferedSink).append(')').toString();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
