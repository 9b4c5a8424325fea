/*
 * Declares a byte sink that is both an OutputSink and a WritableByteChannel. Most write methods
 * return the sink itself so calls can be chained, alongside a backing SinkBuffer and separate emit
 * and flush steps.
 */
package o;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface ByteSink extends OutputSink, WritableByteChannel {
	
	ByteSink emit() throws IOException;
	ByteSink writeInt(int target) throws IOException;
	SinkBuffer buffer();
	ByteSink emitCompleteSegments() throws IOException;
	ByteSink writeShort(int target) throws IOException;
	ByteSink write(byte[] b, int i1, int i2) throws IOException;
	ByteSink writeLong(long target) throws IOException;
	@Override
	void flush() throws IOException;
	ByteSink write(ByteSequence source) throws IOException;
	ByteSink writeDecimalLong(long target) throws IOException;
	/**
	 * Returns a count as a long rather than the sink, so unlike the write methods it cannot be
	 * chained.
	 */
	long writeAll(InputSource source) throws IOException;
	ByteSink write(int target) throws IOException;
	ByteSink write(byte[] b) throws IOException;
	ByteSink writeUtf8(String string) throws IOException;

}
