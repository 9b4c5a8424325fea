/*
 * Handles incoming SMS broadcasts in two ways. A broadcast whose data is the localhost port-6393
 * SMS URI is consumed and handed to MessageConnectionImpl with the start activity's class name.
 * Any other broadcast is read as raw PDUs. Bodies from the listed senders are joined in order and
 * passed to ActivationCodeParser. A non-empty code goes to the card activation confirm screen only
 * when that screen is GeneralActivity.currentActivity.
 */
package mob.banking.android.pasargad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.android.javax.wireless.messaging.MessageConnectionImpl;

import mobile.banking.activity.CardActivationCodeConfirmActivity;
import mobile.banking.activity.GeneralActivity;

import unnamed.ActivationCodeParser;
import unnamed.ErrorLogger;

public class AndroidSMSReceiver extends BroadcastReceiver {
	private static final String TAG = AndroidSMSReceiver.class.getName();

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getData() != null) {
			if (intent.getData().toString().equals("sms://localhost:6393")) {
				// abortBroadcast keeps lower-priority receivers from also getting this message; it
				// only takes effect for an ordered broadcast.
				abortBroadcast();
				MessageConnectionImpl x = new MessageConnectionImpl();
				x.a(context, intent, "mobile.banking.activity.StartActivity");
			}
		} else {
			try {
				// senders whose messages may carry an activation code
				String phoneNumbers = "9830009000987654,985000172059,200090003795";

				final String[] phoneNumbersArray = phoneNumbers.split(",");
				Bundle bundle = intent.getExtras();
				boolean found;
				if (bundle != null) {
					// ---retrieve the SMS message received---
					Object[] pdusObj = (Object[]) bundle.get("pdus");
					SmsMessage[] msgs = new SmsMessage[pdusObj.length];

					String body = "";
					for (int i = 0; i < msgs.length; i++) {
						msgs[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);

						String senderNumber = msgs[i].getOriginatingAddress();
						found = false;
						for (int index = 0; index < phoneNumbersArray.length; index++) {
							// Suffix match, so "+985000172059" or "00985000172059" both match the
							// entry "985000172059".
							if (senderNumber.endsWith(phoneNumbersArray[index].trim())) {
								found = true;
								break;
							}
						}
						if (found) 
							body += msgs[i].getMessageBody().toString();
					}
					if (body.length() > 0) {
						String activationCode = ActivationCodeParser.parse(body);
						if (activationCode != null && activationCode.length() > 0) {
							if (GeneralActivity.currentActivity != null && GeneralActivity.currentActivity instanceof CardActivationCodeConfirmActivity) {
								((CardActivationCodeConfirmActivity) GeneralActivity.currentActivity).setActivationCode(activationCode);
							}
						}
					}
				}
			} catch (Exception e) {
				// Any failure, such as a bundle without "pdus" or a null sender address, is
				// logged, and the message is otherwise ignored.
				ErrorLogger.log(AndroidSMSReceiver.TAG, "", e);
			}
		}
	}
}
