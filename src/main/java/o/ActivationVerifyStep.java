/*
 * Handles the reply to an activation-verify request. The raw bytes are parsed as an
 * ActivationVerifyResponse, and process opens the activation-code verify screen with the returned
 * mobile number and with any card number and authentication purpose stored alongside the request.
 * Any exception along the way is caught, and process always returns an empty string.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.ActivationCodeVerifyInMBSActivity;
import mobile.banking.activity.GeneralActivity;
import support.AuthenticationMode;

public final class ActivationVerifyStep extends ChannelAnswerHandler {

	public ActivationVerifyStep(int tag, byte[] encrypted, ChannelAnswerHandler.Listener rootElement) {
		super(tag, encrypted, rootElement);
	}

	@Override
	protected FieldResponse decode(byte[] encrypted) {
		return new ActivationVerifyResponse(new String(encrypted));
	}

	@Override
	protected String process() throws Exception {
		try {
			ActivationVerifyResponse activationVerifyResponse = (ActivationVerifyResponse) parsedResult;
			Intent activationVerifyIntent = new Intent(GeneralActivity.currentActivity, ActivationCodeVerifyInMBSActivity.class);
			// requestData holds '#'-separated values: index 0 is the card number and index 1 an
			// integer for AuthenticationMode. For example, "A#2" yields cardNumber A and
			// AuthenticationMode.fromInteger(2). If index 1 is not an integer, Integer.valueOf
			// throws, the catch below absorbs it, and no screen opens.
			String activationVerifyInitials = dataRecord == null ? null : dataRecord.requestData;
			if (activationVerifyInitials != null && activationVerifyInitials.length() > 0) {
				String[] activationVerifyInitialsArray = activationVerifyInitials.split("#");
				if (activationVerifyInitialsArray.length > 0 && !PhoneValidator.isEmpty(activationVerifyInitialsArray[0]))
					activationVerifyIntent.putExtra("cardNumber", activationVerifyInitialsArray[0]);
				if (activationVerifyInitialsArray.length > 1 && !PhoneValidator.isEmpty(activationVerifyInitialsArray[1]))
					activationVerifyIntent.putExtra("authenticationPurpose", AuthenticationMode.fromInteger(
							Integer.valueOf(activationVerifyInitialsArray[1])));
			}
			activationVerifyIntent.putExtra("mobileNumber", activationVerifyResponse.mobileNumber);
			GeneralActivity.currentActivity.startActivity(activationVerifyIntent);
		} catch (Exception e) {
			e.getMessage();
			NoOpLogger.logError();
		}
		return "";
	}
}
