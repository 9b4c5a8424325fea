/*
 * Element whose formatted text is "#", then code, then the superclass's formatted text, so a null
 * code shows as "#null". It sets mask 63 when built and reports type code "12$".
 */
package support;

public class HashPrefixedCode extends CodedElement {
	public String	code;

	public HashPrefixedCode() {
		setMask(63);
	}

	public final String getCode() {
		return code;
	}

	@Override
	protected String format() {
		return "#" + code + super.format();
	}

	@Override
	public String getTypeCode() {
		return "12$";
	}
}
