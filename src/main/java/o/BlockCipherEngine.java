/*
 * Block cipher contract: init sets the direction and parameters, getBlockSize gives the block
 * length, and process handles one block between arrays at given offsets.
 */
package o;


import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
public interface BlockCipherEngine
{
	void init(
			boolean encrypt,
			CipherParameters params)
			throws IllegalArgumentException;

	int getBlockSize();

	int process(
			byte[] in,
			int inOff,
			byte[] out,
			int outOff)
			throws DataLengthException, IllegalStateException;
}
