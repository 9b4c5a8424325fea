package o;

public final class ReadHolder extends message.TransactionRequest
{

	public String	value;


	public ReadHolder()
	{
		super();
		setMessageType(63);
	}


	// ساخت زیر بدنه پس زمینه پیام برای ارسال
	@Override
	protected final String buildBody()
	{
		// One '#'-prefixed field after the common fields; null becomes the text "null".
		return super.buildBody() + "#" + value;
	}

	@Override
	public final String headerPrefix()
	{
		return "75$";
	}
}
