/*
 * Flag element that sets mask 63 when built, always reports itself disabled and has type code
 * "20$".
 */
package support;

public final class PlacedFlag extends FlagElement {

	public PlacedFlag() {
		setMask(63);
	}

	@Override
	public final boolean isEnabled() { return false; }
	@Override
	public final String getTypeCode() {
		return "20$";
	}
}
