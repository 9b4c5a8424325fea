/*
 * Parses a transfer reply with one required value at position 3 and up to four optional values
 * after it.
 */
package o;

import java.util.Vector;

public class TransferResponse extends ResponseMessageBase
{
	public String fourthValue;
	public String secondValue;
	public TransferResponse(String data) {
		super(data);
	}
	@Override
	protected final void parseBody(Vector<String> response)
	{
		// A response with fewer than four elements throws ArrayIndexOutOfBoundsException here.
		firstValue = response.elementAt(3).toString();

		// A field whose position is absent stays null; for example size 6 fills first to third.
		if (response.size() > 4)
			secondValue = response.elementAt(4).toString();
		if (response.size() > 5)
			thirdValue = response.elementAt(5).toString();
		if (response.size() > 6)
			fourthValue = response.elementAt(6).toString();
		if (response.size() > 7)
			fifthValue = response.elementAt(7).toString();
	}
	public String firstValue;
	public String thirdValue;
	public String fifthValue;
}
