/*
 * Sends command 55 as message type 63, asking to convert a number without a login.
 */
package o;

public final class ConvertCardShebaDepositWithoutLoginMessage extends BaseCounterState
{
	public int	 type;
	public int otherBank;
	public String numberToConvert;

	public ConvertCardShebaDepositWithoutLoginMessage()
	{
		super();
		setMessageType(63);
	}


	// ساخت زیر بدنه پس زمینه پیام برای ارسال
	@Override
	protected final String buildBody()
	{
		// Unlike the plain command requests, this keeps the inherited body and then appends the
		// number, type and bank flag; for example "123", 1 and 0 append "#123#1#0".
		return super.buildBody() + "#" +
				numberToConvert + "#" +
				type + "#" +
				otherBank;
	}


	@Override
	public final String toString()
	{
		return "ConvertCardShebaDepositWithoutLoginMessage [numberToConvert="
				+ numberToConvert + ", type=" + type
				+ ", otherBank=" + otherBank + "]";
	}

	@Override
	public final String getCommandCode()
	{
		return "55$";
	}
}
