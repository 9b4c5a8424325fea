package o;

import java.util.ArrayList;

import common.ErrorLogger;
import java.util.Vector;

public final class ChequeBookRequestData extends FieldResponse
{
	public ArrayList<TransferRecordFull> requests;

	public ChequeBookRequestData(String data)
	{
		super(data);
	}
	@Override
	protected final void parseBody(Vector<String> response)
	{
		// Any parse failure is logged and stops the loop; rows already added stay in requests.
		// its handler read it as a HoverEntryBase, whose fields are split on '$' (the rows hold the '#')
		Vector<String> fields = dollarFields();
		if (fields.size() > 1) {
			response = fields;
		}
		try
		{
			requests = new ArrayList<TransferRecordFull>();
			for (int i = 3; i < response.size(); i++) {
				String te = response.elementAt(i).toString();
				if (te.contains("#")) {
					// Each row needs eleven '#'-separated columns, and columns 8 and 9 must be
					// integers.
					String[] details = te.split("#", -1);
					TransferRecordFull cheque = new TransferRecordFull();
					cheque.reference = details[0];
					cheque.account = details[1];
					cheque.amount = details[2];
					cheque.date = details[3];
					cheque.status = details[4];
					cheque.description = details[5];
					// columns 6 and 10 are read but not kept
					String seventhColumn = details[6];
					cheque.note = details[7];
					cheque.index = Integer.valueOf(details[8]);
					cheque.count = Integer.valueOf(details[9]);
					String eleventhColumn = details[10];

					requests.add(cheque);
				}
			}
		}
		catch (Exception e)
		{
			e.getMessage();
			ErrorLogger.logError();
		}
	}
}
