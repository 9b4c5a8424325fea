/*
 * Collects the elements its stream parser reads into a DefiniteSequence; toPrimitive rethrows a
 * read failure as IllegalStateException, keeping only the message.
 */
package o;

import java.io.IOException;

public final class LoadedSequenceParser implements SequenceParser {
	LoadedSequenceParser(ElementStreamParser data) {
		this.parser = data;
	}
	private ElementStreamParser parser = null;
	@Override
	public final EncodedPrimitive getLoadedObject() throws IOException {
		return new DefiniteSequence(this.parser.readElements());
	}
	@Override
	public final EncodedPrimitive toPrimitive() {
		try {
			return getLoadedObject();
		} catch (IOException f) {
			throw new IllegalStateException(f.getMessage());
		}
	}
}
