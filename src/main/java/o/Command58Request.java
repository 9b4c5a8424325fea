/*
 * Sends command 58 as message type 63, keeping the inherited body.
 */
package o;

public final class Command58Request extends BaseCounterState
{
	public Command58Request()
	{
		super();
		setMessageType(63);
	}

	@Override
	public final String getCommandCode()
	{
		return "58$";
	}
}
