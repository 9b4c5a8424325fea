package o;

public final class Command62Request extends BaseCounterState
{

	public String value;

	public Command62Request()
	{
		super();
		setMessageType(63);
	}


	@Override
	// ساخت زیر بدنه پس زمینه پیام برای ارسال
	protected final String buildBody()
	{
		return "#" + value;
	}


	@Override
	public final boolean isSecured()
	{
		// Marked not secured; the body is a single '#'-prefixed value.
		return false;
	}
	@Override
	public final String getCommandCode()
	{
		return "62$";
	}
}
