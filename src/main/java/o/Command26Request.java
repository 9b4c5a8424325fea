/*
 * Sends command 26 as message type 63, with a body of seven values, each after '#'.
 */
package o;

public final class Command26Request extends BaseCounterState
{

	public String seventhValue;
	public String fourthValue;
	public String secondValue;
	public String sixthValue;
	public String thirdValue;
	public String fifthValue;
	public String firstValue;

	public Command26Request()
	{
		super();
		setMessageType(63);
	}


// ساخت زیر بدنه پس زمینه پیام برای ارسال
	@Override
	protected final String buildBody() {
		// Order is first through seventh, whatever the declaration order; for example values a to
		// g give "#a#b#c#d#e#f#g", and unset ones appear as "null".
		String superBody = "#" + firstValue + "#" +
				secondValue + "#" +
				thirdValue + "#" +
				fourthValue + "#" +
				fifthValue + "#" +
				sixthValue + "#" +
				seventhValue;
		return superBody;
	}



	@Override
	public final String getCommandCode()
	{
		return "26$";
	}

}
