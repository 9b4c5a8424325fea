package o;

import java.util.ArrayList;
import java.util.Vector;

public final class ChequeBookRequestData extends ResponseMessageBase
{
	public ArrayList<ChequeBookRequest> requests;

	public ChequeBookRequestData(String data)
	{
		super(data);
	}
	@Override
	protected final void parseBody(Vector<String> response)
	{
		// Any parse failure is logged and stops the loop; rows already added stay in requests.
		try
		{
			requests = new ArrayList<ChequeBookRequest>();
			for (int i = 3; i < response.size(); i++) {
				String te = response.elementAt(i).toString();
				if (te.contains("#")) {
					// Each row needs eleven '#'-separated columns, and columns 8 and 9 must be
					// integers.
					String[] details = te.split("#", -1);
					ChequeBookRequest cheque = new ChequeBookRequest();
					cheque.firstValue = details[0];
					cheque.secondValue = details[1];
					cheque.thirdValue = details[2];
					cheque.fourthValue = details[3];
					cheque.fifthValue = details[4];
					cheque.sixthValue = details[5];
					// columns 6 and 10 are read but not kept
					String seventhColumn = details[6];
					cheque.seventhValue = details[7];
					cheque.firstNumber = Integer.valueOf(details[8]);
					cheque.secondNumber = Integer.valueOf(details[9]);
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
