/*
 * Holds a message string for subclasses, plus one cipher stage that every instance shares through
 * a static field.
 */
package o;

public class MagnifierInputHolder extends SignedBlockWriter {

	protected static CipherStage cipher = new KeyDecryptingCipher();
	protected String message;

	public void setMessage(String message) {
		this.message = message;
	}
}
