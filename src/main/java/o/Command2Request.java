/*
 * Sends command 2 as message type 63; its body is "#first#second#third", with any unset value
 * written as "null".
 */
package o;

public final class Command2Request extends BaseCounterState
{
	public String	 firstValue;
	public String thirdValue;
	public String secondValue;


	public Command2Request()
	{
		super();
		setMessageType(63);
	}


	// ساخت زیر بدنه پس زمینه پیام برای ارسال
	@Override
	protected final String buildBody()
	{
		return "#" +
				firstValue + "#" +
				secondValue + "#" +
				thirdValue;
	}


	@Override
	public final String getCommandCode()
	{
		return "2$";
	}
}
