package o;

public abstract class MagnifierKey extends EncodedPayloadBuilder {

	public String prefix;
	public String suffix;

	@Override
	protected String getBody() {
		return "#" + prefix + "#" + suffix;
	}
}
