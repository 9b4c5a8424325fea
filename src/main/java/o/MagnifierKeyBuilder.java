/*
 * Command code 47 with an empty header and trailer; the body joins message, suffix and either "a3"
 * in legacy mode or dayLabels with "$".
 */
package o;

public final class MagnifierKeyBuilder extends EncodedPayloadBuilder {

	public String suffix;

	public MagnifierKeyBuilder() {
		setCommandCode(47);
	}

	@Override
	public String getTrailer() {
		return "";
	}

	@Override
	protected String getBody() {
		return message + "$" + suffix + "$" + (GetString.legacyMode ? "a3" : dayLabels);
	}

	@Override
	public String getHeader() {
		return "";
	}
}
