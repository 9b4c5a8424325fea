/*
 * Sends command 56 as message type 63, with six values, each after '#', in first to sixth order;
 * unset values are sent as the text "null".
 */
package o;

public final class Command56Request extends BaseCounterState
{
	public String firstValue;
	public String secondValue;
	public String thirdValue;
	public String fourthValue;
	public String fifthValue;
	public String sixthValue;

	public Command56Request()
	{
		super();
		setMessageType(63);
	}

	@Override
	protected final String buildBody()
	{
		return "#" + firstValue + "#" + secondValue + "#" + thirdValue + "#" + fourthValue + "#" + fifthValue
				+ "#" + sixthValue;
	}

	@Override
	public final String getCommandCode() {
		return "56$";
	}
}
