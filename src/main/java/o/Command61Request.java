/*
 * Sends command 61 unsecured as message type 63, replacing the whole payload with content and
 * extra, each followed by '$'.
 */
package o;

public final class Command61Request extends BaseCounterState
{
	public String content;
	public String extra;

	public Command61Request()
	{
		super();
		setMessageType(63);
	}

	public final String getContent()
	{
		return content;
	}
	public final void setContent(String financialSetting)
	{
		content = financialSetting;
	}

	@Override
	public final String buildPayload()
	{
		// For example content "a" and extra "b" give "a$b$"; an unset extra gives "a$null$".
		return content + "$" + extra + "$";
	}
	@Override
	public final boolean isSecured()
	{
		return false;
	}
	@Override
	public final String getCommandCode()
	{
		return "61$";
	}
}
