/*
 * ASN.1 IA5String value that keeps its text as raw octets, converting to and from String through
 * LazyLayoutBeyondBoundsState. It writes itself in DER form as tag, length and content.
 */
package o;

import java.io.IOException;

public class Ia5String extends EncodablePrimitive implements StringValue {

	private final byte[] octets;

	/**
	 * A tagged value that is already an Ia5String is returned as is. Any other primitive is cast
	 * to IntrinsicSizeModifier and its octets are re-wrapped, which throws ClassCastException for
	 * other types.
	 */
	public static Ia5String fromTagged(TaggedField fill) {
		Asn1Tag tag2 = fill.value;
		EncodablePrimitive object = tag2 != null ? tag2.toPrimitive() : null;

		if (object instanceof Ia5String)
			return getInstance(object);
		return new Ia5String(((IntrinsicSizeModifier) object).getOctets());
	}

	public Ia5String(String c)
	{
		this(c, false);
	}

	/**
	 * @throws NullPointerException if c is null.
	 */
	private Ia5String(String c, boolean b)
	{
		if (c == null)
		{
			throw new NullPointerException("string cannot be null");
		}

		octets = LazyLayoutBeyondBoundsState.toByteArray(c);
	}

	Ia5String(byte[] octets) {
		this.octets = octets;
	}

	/**
	 * Null passes through as null; anything other than an Ia5String is rejected.
	 */
	public static Ia5String getInstance(Object obj) {
		if (obj == null || obj instanceof Ia5String) {
			return (Ia5String) obj;
		}

		throw new IllegalArgumentException(
				"illegal object in getInstance: " + obj.getClass().getName());
	}

	@Override
	public final String getString() {
		return LazyLayoutBeyondBoundsState.fromByteArray(this.octets);
	}

	public int hashCode() {
		return LazyLayoutBeyondBoundsModifierLocal.hashOf(this.octets);
	}

	@Override
	final int encodedLength() {
		// One tag byte, the length field, then the content: 5 octets take 1 + lengthSize(5) + 5
		// bytes.
		return PaddingKt.lengthSize(octets.length) + 1 + octets.length;
	}

	public String toString() {
		return getString();
	}

	@Override
	final void encode(DerOutput out)
		throws IOException {
		// 22 is the universal IA5String tag.
		out.writeTag(22);

		byte[] string = this.octets;

		out.writeLength(string.length);
		out.stream.write(string);
	}

	@Override
	final boolean asn1Equals(EncodablePrimitive other) {
		if (!(other instanceof Ia5String)) {
			return false;
		}

		Ia5String that = (Ia5String) other;

		// Equality, like hashCode, looks only at the content octets.
		return LazyLayoutBeyondBoundsModifierLocal.areEqual(this.octets, that.octets);
	}

	@Override
	final boolean isConstructed() {
		return false;
	}
}
