/*
 * Builds a message type 5 request from seven '#'-prefixed fields after the inherited body.
 */
package o;

import common.CardNumberValidator;

public final class Type5Request extends StringTagPrefix
{

	public boolean secondOption = false;
	public String fourthValue;


	public Type5Request()
	{
		super();
		setMessageType(5);
	}


	// ساخت زیر بدنه پس زمینه پیام برای ارسال
	@Override
	protected final String buildBody()
	{
		// The option flag is sent as "2" when set and "1" otherwise; third defaults to "-1".
		return super.buildBody() + "#" +
			firstValue + "#" +
			secondValue + "#" +
			thirdValue + "#" +
			(secondOption ? "2" : "1") + "#" +
			fourthValue + "#" +
			(!CardNumberValidator.isEmpty(fifthValue) ? fifthValue : "") + "#" +
			(!CardNumberValidator.isEmpty(sixthValue) ? sixthValue : "");
	}

	public String firstValue = "";
	public String secondValue = "";
	public String thirdValue = "-1";
	public String fifthValue = "";
	public String sixthValue = "";
}
