/*
 * Sends command 77 as message type 63, with a body of three '#'-prefixed values in first, second,
 * third order; unset values are written as "null".
 */
package o;

public final class Command77Request extends BaseCounterState
{

	public String firstValue;
	public String secondValue;
	public String thirdValue;


	public Command77Request()
	{
		super();
		setMessageType(63);
	}


	// ساخت زیر بدنه پس زمینه پیام برای ارسال
	@Override
	protected final String buildBody()
	{
		return "#" + firstValue + "#" + secondValue + "#" + thirdValue;
	}


	@Override
	public final String getCommandCode()
	{
		return "77$";
	}
}
