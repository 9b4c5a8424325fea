/*
 * Sends command 76 as message type 63; its body is "#first#second#third", and unset values become
 * "null".
 */
package o;

public final class Command76Request extends BaseCounterState
{

	public String secondValue;
	public String thirdValue;
	public String firstValue;

	public Command76Request()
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
	public final String getCommandCode()
	{
		return "76$";
	}

}
