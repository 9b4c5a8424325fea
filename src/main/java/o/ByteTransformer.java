/*
 * Turns encoded bytes, starting at an offset, into a new array; a listener can be attached.
 */
package o;

public interface ByteTransformer {
	byte[] transform(byte[] encoded, int offset) throws InvalidDataException;
	void setListener(InsetsPaddingModifier kp);
}
