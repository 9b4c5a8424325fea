package o;

import java.util.Vector;

public final class ConvertCardToShebaDepositResponseMessage extends FieldResponse
{
	public ConvertCardToShebaDepositResponseMessage(String data)
	{
		super(data);
	}
	@Override
	protected final void parseBody(Vector<String> response)
	{
		// Deposit number is field 4 and sheba number is field 5; a shorter success throws
		// ArrayIndexOutOfBoundsException. A refusal (code#error#message) has neither.
		if (!successful) {
			return;
		}
		depositNumber = response.elementAt(4).toString();
		shebaNumber = response.elementAt(5).toString();
	}
	@Override
	public final String toString()
	{
		return "ConvertCardToShebaDepositResponseMessage [shebaNumber=" + shebaNumber
				+ ", depositNumber=" + depositNumber + "]";
	}

	public String shebaNumber;
	public String depositNumber;

}
