/*
 * Holds a byte string encoded as tag 25, its length and the raw bytes; equality and hash both
 * depend only on the byte content.
 */
package o;

import java.io.IOException;

public final class GraphicStringPrimitive extends EncodedPrimitive implements StringValue {
	private final byte[] bytes;
	public GraphicStringPrimitive(byte[] string) {
		// Copies the caller's array so later changes to it do not alter this value; a null input
		// leaves bytes null.
		this.bytes = (string == null) ? (null) : (new byte[string.length]);
		if (string != null) {
			System.arraycopy(string, 0, this.bytes, 0, string.length);
		}
	}
	@Override
	final void encode(TlvOutput out) throws IOException {
		out.writeTag(25);
		out.writeLength(this.bytes.length);
		out.stream.write(this.bytes);
	}
	@Override
	public final String getString() {
		return ByteText.fromBytes(this.bytes);
	}
	@Override
	final int encodedLength() {
		// For example, 3 bytes with a one-octet length give 1 + 1 + 3 = 5.
		return 1 + LengthCodec.lengthOctets(this.bytes.length)
				+ this.bytes.length;
	}
	@Override
	public final int hashCode() {
		return ByteArrayUtil.hash(this.bytes);
	}
	@Override
	final boolean equalsPrimitive(EncodedPrimitive o) {
		if (!(o instanceof GraphicStringPrimitive)) return false;
		GraphicStringPrimitive s = (GraphicStringPrimitive)o;
		return ByteArrayUtil.areEqual(this.bytes, s.bytes);
	}
	@Override
	final boolean isConstructed() {
		return false;
	}
}
