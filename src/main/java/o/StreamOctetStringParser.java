/*
 * Exposes an octet string either as a live stream or, through getLoadedObject, as an
 * OctetStringPrimitive built from readAll on that same stream.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class StreamOctetStringParser implements OctetStringParser {
	private FixedLengthInputStream stream = null;
	StreamOctetStringParser(FixedLengthInputStream bal) {
		this.stream = bal;
	}
	@Override
	public final EncodedPrimitive getLoadedObject() throws IOException {
		return new OctetStringPrimitive(
				this.stream.readAll());
	}
	@Override
	public final InputStream getOctetStream() {
		// Returns the very stream getLoadedObject reads from, not a copy.
		return this.stream;
	}
	@Override
	public final EncodedPrimitive toPrimitive() {
		try {
			return getLoadedObject();
		} catch (IOException f) {
			throw new ElementParsingException(
					"IOException converting stream to byte array: "
							+ f.getMessage(), f);
		}
	}
}
