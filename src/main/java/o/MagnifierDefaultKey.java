package o;

public final class MagnifierDefaultKey extends CommandMessage {

	public MagnifierDefaultKey() {
		setCommandCode(63);
	}

	@Override
	public String getCommandPrefix() {
		// Prefix is "70$"; command code 63 is set in the constructor.
		return "70" + "$";
	}
}
