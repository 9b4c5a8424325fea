/*
 * Encodes a sequence of elements with tag 48 and a definite length, measuring all elements up
 * front so the header can be written before their contents.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;

public final class DefiniteSequence extends SequencePrimitive {
	/**
	 * -1 means the body length has not been computed yet; an empty sequence caches 0.
	 */
	private int bodyLength = -1;
	public DefiniteSequence() {
		super();
	}
	public DefiniteSequence(ElementList asn1ea) {
		super(asn1ea);
	}
	public DefiniteSequence(Asn1Tag[] v) {
		super(v);
	}
	@Override
	final int encodedLength() throws IOException {
		int sum = getBodyLength();
		// One tag octet, the length octets and the body; a 10-octet body whose length fits in one
		// octet gives 1 + 10 + 1 = 12.
		return 1 + sum + LengthCodec.lengthOctets(sum);
	}
	@Override
	final void encode(TlvOutput derOut) throws IOException {
		TlvOutput capture = derOut.definiteOutput();
		int length = getBodyLength();
		derOut.writeTag(48);
		derOut.writeLength(length);
		final Enumeration<Asn1Tag> enumeration = super.elements();
		while (enumeration.hasMoreElements()) {
			capture.writeElement(enumeration.nextElement());
		}
	}
	// Sum of the encoded lengths of all elements, computed once and cached.
	private int getBodyLength() throws IOException {
		if (this.bodyLength >= 0) {
			return this.bodyLength;
		}
		int result = 0;
		final Enumeration<Asn1Tag> enumeration = super.elements();
		while (enumeration.hasMoreElements()) {
			final Asn1Tag obj = enumeration.nextElement();
			result += obj.toPrimitive().toDerForm().encodedLength();
		}
		return this.bodyLength = result;
	}
}
