/*
 * Parses a reply into RecordItem rows, one for each '#'-separated line from position 3 on. Lines
 * without '#' are skipped rather than ending the loop.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

public final class RecordListResponseMessage extends ResponseMessageBase
{
	public RecordListResponseMessage(String data)
	{
		super(data);
	}
	@Override
	protected final void parseBody(Vector<String> response)
	{
		records = new ArrayList<>();
		for (int i = 3; i < response.size(); i++)
		{
			String temp = response.elementAt(i).toString();
			if (temp.contains("#"))
			{
				// The -1 limit keeps trailing empty columns; fewer than six columns throws
				// ArrayIndexOutOfBoundsException.
				String[] columns = temp.split("#", -1);
				RecordItem item = new RecordItem();
				item.firstValue = columns[0];
				item.secondValue = columns[1];
				item.thirdValue = columns[2];
				// A column that is not numeric throws NumberFormatException, which stops parsing
				// and leaves the rows added so far.
				item.firstAmount = Double.parseDouble(columns[3]);
				item.secondAmount = Double.parseDouble(columns[4]);
				// the sixth column is read but not kept
				String sixthColumn = columns[5];

				records.add(item);
			}
		}
	}

	public ArrayList<RecordItem> records;

}
