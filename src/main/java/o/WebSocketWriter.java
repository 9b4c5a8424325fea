/*
 * Writes WebSocket frames into the frame sink's buffer. Construction fixes the role: a client gets
 * a 4-byte mask key and a buffer cursor for masking payloads, while any other role gets null for
 * both. writeControlFrame builds one complete small frame and flushes the sink, and close shuts
 * the optional compressor.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.IOException;
import java.util.Random;

public final class WebSocketWriter implements Closeable {
    final SinkBuffer buffer;
    final SinkBuffer.BufferCursor cursor;
    boolean closed;
    final Random random;
    final boolean isServerSide;
    final long maxFrameSize;
    final SinkBuffer hourlyChartData;
    final boolean noContextTakeover;
    final FrameSink sink;
    final byte[] maskKey;
    final boolean isClient;
    FrameCompressor underlying;

    public WebSocketWriter(boolean isClient, FrameSink frameSink, Random random, boolean noContextTakeover, boolean isServerSide, long maxFrameSize) {
        Intrinsics.checkNotNull(frameSink, "");
        Intrinsics.checkNotNull(random, "");
        this.isClient = isClient;
        this.sink = frameSink;
        this.random = random;
        this.noContextTakeover = noContextTakeover;
        this.isServerSide = isServerSide;
        this.maxFrameSize = maxFrameSize;
        this.buffer = new SinkBuffer();
        this.hourlyChartData = this.sink.buffer();
        // Only a client allocates the mask and cursor, and writeControlFrame dereferences them
        // only on its client path.
        this.maskKey = this.isClient ? new byte[4] : null;
        SinkBuffer.BufferCursor bufferCursor = null;
        if (this.isClient) {
            bufferCursor = new SinkBuffer.BufferCursor();
        }
        this.cursor = bufferCursor;
    }

    /**
     * Fails with IOException once closed is set, and with IllegalArgumentException when the body
     * exceeds 125 bytes, since the length must fit in the seven low bits of one header byte.
     */
    final void writeControlFrame(int opcode, FrameBody frameBody) throws IOException {
        if (!this.closed) {
            long size = (long) frameBody.size();
            boolean withinLimit = false;
            if (size <= 125) {
                withinLimit = true;
            }
            if (withinLimit) {
                // The high bit marks this as the final frame; opcode 9, for example, is written as
                // 0x89.
                this.hourlyChartData.writeByte(opcode | 128);
                if (this.isClient) {
                    // Setting the high bit of the length flags a masked payload, so a 5-byte body
                    // from a client gives 0x85.
                    this.hourlyChartData.writeByte(((int) size) | 128);
                    Random random = this.random;
                    byte[] maskBytes = this.maskKey;
                    Intrinsics.checkNotNull(maskBytes);
                    // A fresh random mask is drawn for every frame and written right after the
                    // length byte.
                    random.nextBytes(maskBytes);
                    SinkBuffer sinkBuffer = this.hourlyChartData;
                    byte[] maskToWrite = this.maskKey;
                    Intrinsics.checkNotNull(maskToWrite, "");
                    sinkBuffer.write(maskToWrite, 0, maskToWrite.length);
                    if (size > 0) {
                        // The payload's start offset is recorded before writing, so the cursor can
                        // later seek back and mask just those bytes in place.
                        long payloadStart = this.hourlyChartData.size;
                        SinkBuffer payloadSink = this.hourlyChartData;
                        Intrinsics.checkNotNull(frameBody, "");
                        frameBody.writeTo(payloadSink, 0, frameBody.size());
                        SinkBuffer cursorSink = this.hourlyChartData;
                        SinkBuffer.BufferCursor bufferCursor = this.cursor;
                        Intrinsics.checkNotNull(bufferCursor);
                        Intrinsics.checkNotNull(bufferCursor, "");
                        BufferHelper.attachCursor(cursorSink, bufferCursor);
                        this.cursor.seek(payloadStart);
                        FrameMasker frameMasker = FrameMasker.instance;
                        FrameMasker.mask(this.cursor, this.maskKey);
                        // The cursor is closed after each use and attached again on the next
                        // masked frame.
                        this.cursor.close();
                    }
                } else {
                    // Without masking, the length byte is the size alone and the payload follows
                    // unchanged.
                    this.hourlyChartData.writeByte((int) size);
                    SinkBuffer payloadSink = this.hourlyChartData;
                    Intrinsics.checkNotNull(frameBody, "");
                    frameBody.writeTo(payloadSink, 0, frameBody.size());
                }
                this.sink.flush();
                return;
            }
            throw new IllegalArgumentException("Payload size must be less than or equal to 125".toString());
        }
        throw new IOException("closed");
    }

    @Override
    public final void close() {
        try {
            FrameCompressor closeable = this.underlying;
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable throwable) {
            // Whatever the compressor throws, checked or not, is rethrown unchanged through
            // sneakyThrow, since close declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception from close() without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
