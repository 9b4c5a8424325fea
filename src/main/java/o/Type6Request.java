/*
 * Message type 6 request that adds eighth and ninth, both empty by default, after the base's seven
 * fields.
 */
package o;

public class Type6Request extends ExtendedRequestBase
{
	public Type6Request()
	{
		super();
		setMessageType(6);
	}

	@Override
	protected String buildBody() {
		return super.buildBody() + "#" +
				eighthValue + "#" +
				ninthValue;
	}

}
