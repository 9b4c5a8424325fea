/*
 * Response whose body is ignored; only the base class parses it.
 */
package o;

import java.util.Vector;

public final class EmptyResponseMessage
		extends ResponseMessageBase
{
	public EmptyResponseMessage(String data)
	{
		super(data);
	}
	@Override
	protected final void parseBody(Vector<String> response)
	{
	}

}
