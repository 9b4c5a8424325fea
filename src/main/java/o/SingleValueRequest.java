/*
 * Abstract request whose body is "#" plus its single value; an unset value gives "#null".
 */
package o;

public abstract class SingleValueRequest extends BaseCounterState
{

	@Override
	protected String buildBody()
	{
		return "#" + value;
	}

	public String value;
}
