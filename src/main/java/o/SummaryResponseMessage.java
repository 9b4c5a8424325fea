/*
 * Parses a summary reply that must hold at least 21 positions. It keeps only the label at position
 * 3 and the amount at position 10.
 */
package o;

import java.util.Vector;

public final class SummaryResponseMessage
		extends ResponseMessageBase
{
	public SummaryInfo summary;

	public SummaryResponseMessage(String data)
	{
		super(data);
	}
	@Override
	protected final void parseBody(Vector<String> response)
	{
		summary = new SummaryInfo();

		// The label is stored before the numeric checks, so a later parse failure can leave a
		// summary that has a label but no amount.
		summary.label = response.elementAt(3);
		// the other numeric columns are parsed but not kept
		Double.parseDouble(response.elementAt(4));
		// Each parse still rejects a non-numeric field with NumberFormatException, and a null one
		// with NullPointerException, even though the result is discarded.
		Double.parseDouble(response.elementAt(5));
		Double.parseDouble(response.elementAt(6));
		Double.parseDouble(response.elementAt(7));
		Double.parseDouble(response.elementAt(8));
		Double.parseDouble(response.elementAt(9));
		// For example "12.5" here stores 12.5; a missing position throws
		// ArrayIndexOutOfBoundsException.
		summary.amount = Double.parseDouble(response.elementAt(10));
		String eleventhValue = response.elementAt(11);
		Double.parseDouble(response.elementAt(12));
		Double.parseDouble(response.elementAt(13));
		Double.parseDouble(response.elementAt(14));
		Double.parseDouble(response.elementAt(15));
		Double.parseDouble(response.elementAt(16));
		Double.parseDouble(response.elementAt(17));
		Double.parseDouble(response.elementAt(18));
		Double.parseDouble(response.elementAt(19));
		Double.parseDouble(response.elementAt(20));
	}

}
