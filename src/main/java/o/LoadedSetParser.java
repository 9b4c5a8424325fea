/*
 * Collects the elements its stream parser reads into a SetPrimitive; toPrimitive rethrows a read
 * failure as ElementParsingException, keeping the original exception as its cause.
 */
package o;

import java.io.IOException;

public final class LoadedSetParser implements SetParser {
	LoadedSetParser(ElementStreamParser data) {
		this.parser = data;
	}
	private ElementStreamParser parser = null;
	@Override
	public final EncodedPrimitive getLoadedObject() throws IOException {
		return new SetPrimitive(this.parser.readElements());
	}
	@Override
	public final EncodedPrimitive toPrimitive() {
		try {
			return getLoadedObject();
		} catch (IOException f) {
			throw new ElementParsingException(f.getMessage(), f);
		}
	}
}
