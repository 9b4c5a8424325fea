/*
 * Reads a text notification. The primary text at position 2 is required, and up to four optional
 * texts follow it.
 */
package o;

import java.util.Vector;

public class TextNotificationMessage extends NotificationMessageBase
{

	public String firstExtra;
	public String thirdExtra;


	public TextNotificationMessage(String data)
	{
		super(data);
	}
	@Override
	protected void parseFields(Vector<String> response)
	{
		// No size check is made here, so a response with fewer than three elements throws
		// ArrayIndexOutOfBoundsException.
		primaryText = response.elementAt(2).toString();

		// Each guard reads a position only if it exists, so a response of size 5 fills the
		// secondary text and the first extra and leaves the rest null.
		if (response.size() > 3)
			secondaryText = response.elementAt(3).toString();
		if (response.size() > 4)
			firstExtra = response.elementAt(4).toString();
		if (response.size() > 5)
			secondExtra = response.elementAt(5).toString();
		if (response.size() > 6)
			thirdExtra = response.elementAt(6).toString();
	}
	private String secondaryText;
	protected String primaryText;
	public String secondExtra;


	public String getPrimaryText()
	{
		return primaryText;
	}
	public String getSecondaryText()
	{
		return secondaryText;
	}
}
