/*
 * Reads a notification of nine positional fields at positions 2 to 10: eight strings and one
 * boolean.
 */
package o;

import java.util.Vector;

public final class NineFieldMessage extends NotificationMessageBase
{
	private String seventhValue;
	private String sixthValue;
	private String thirdValue;

	public NineFieldMessage(String data) {
		super(data);
	}
	/**
	 * Positions are read without size checks, so fewer than 11 elements throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	protected final void parseFields(Vector<String> response)
	{
		firstValue = response.elementAt(2).toString();
		secondValue = response.elementAt(3).toString();
		thirdValue = response.elementAt(4).toString();
		fourthValue = response.elementAt(5).toString();
		fifthValue = response.elementAt(6).toString();
		sixthValue = response.elementAt(7).toString();
		seventhValue = response.elementAt(8).toString();
		eighthValue = response.elementAt(9).toString();
		// Boolean.parseBoolean yields true only for "true" in any letter case; every other text,
		// such as "1" or "yes", gives false.
		enabled = Boolean.parseBoolean(response.elementAt(10).toString());
	}
	public String firstValue;
	public String secondValue;
	public String fourthValue;
	public String fifthValue;
	public String eighthValue;
	public boolean enabled;
}
