/*
 * Sends command 106 as message type 63, with a body of three values, each after '#', in first,
 * second, third order; an unset value is sent as "null".
 */
package o;

public final class Command106Request extends BaseCounterState
{
	public String firstValue;
	public String thirdValue;
	public String secondValue;

	public Command106Request()
	{
		super();
		setMessageType(63);
	}

	@Override
	protected final String buildBody()
	{
		return "#" + firstValue + "#" + secondValue + "#" + thirdValue;
	}

	@Override
	public final String getCommandCode() {
		return "106$";
	}
}
