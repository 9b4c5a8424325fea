/*
 * Request with fixed command code 63 and the header prefix "70$".
 */
package o;

public final class MagnifierDefaultKey extends support.ExtraBinder {

	public MagnifierDefaultKey() {
		setCommandCode(63);
	}

	@Override
	public String headerPrefix() {
		return "70" + "$";
	}
}
