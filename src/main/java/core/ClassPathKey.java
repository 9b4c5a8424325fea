/*
 * Builds a dollar-separated message of header, primary name, optional part and secondary name
 * under code 41, and reports an empty summary and empty details.
 */
package core;

public final class ClassPathKey extends EncodedPayloadBuilder
{
	public String primaryName;
	public String secondaryName;

	public ClassPathKey()
	{
		setCode(41);
	}

	@Override
	protected final String buildMessage()
	{
		// When PayloadSettings.omitOptionalPart is set, the optional slot stays but is empty, so
		// header H, names p and s give H$p$$s.
		return new StringBuilder().append(header).append("$").append(primaryName).append("$").append(PayloadSettings.omitOptionalPart ? "" : optionalPart).append("$").append(secondaryName).toString();
	}

	@Override
	public final String getSummary()
	{
		return "";
	}

	@Override
	public final String getDetails()
	{
		return "";
	}
}
