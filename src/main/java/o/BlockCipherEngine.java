package o;

public interface BlockCipherEngine
{
	/**
	 * Must run before process; encrypt selects the direction.
	 */
	void init(
			boolean encrypt,
			InsetsPaddingModifier params)
			throws IllegalArgumentException;

	int getBlockSize();

	int process(
			byte[] in,
			int inOff,
			byte[] out,
			int outOff)
			throws BlockLengthException, IllegalStateException;
}
