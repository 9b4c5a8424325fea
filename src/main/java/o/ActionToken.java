/*
 * Encodes a constant with no content as tag 5 followed by a zero length; encodedLength returns 2,
 * one tag octet plus one length octet.
 */
package o;

import java.io.IOException;

public final class ActionToken extends NullPrimitive {
	private static final byte[] CONTENTS = new byte[0];
	public static final ActionToken INSTANCE =
			new ActionToken();
	@Override
	final void encode(TlvOutput out) throws IOException {
		out.writeTag(5);
		out.writeLength(ActionToken.CONTENTS.length);
		out.stream.write(ActionToken.CONTENTS);
	}
	@Override
	final int encodedLength() {
		return 2;
	}
	@Override
	final boolean isConstructed() {
		return false;
	}
}
