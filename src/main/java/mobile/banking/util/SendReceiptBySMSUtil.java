/*
 * Sends a receipt SMS request for a mobile number and updates the report screen held by the
 * target. On success it dismisses that screen's SMS share sheet and refreshes the report on the UI
 * thread. On failure it shows the server message in a dialog. Both handlers cast the target to
 * ReceiptSmsCallback, and any exception, including a failed cast, is swallowed.
 */
package mobile.banking.util;

import android.os.Parcel;

import mobile.banking.activity.AbstractReportActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ReceiptSmsCallback;
import mobile.banking.activity.ReportRefreshTask;
import mobile.banking.dialog.SmsShareDialog;
import mobile.banking.rest.entity.SMSCardReceiptRequestModel;
import mobile.banking.rest.service.IResultCallback;
import o.SendReceiptBySmsRequest;

public class SendReceiptBySMSUtil {

	public String mobileNumber;
	public String encryptedSms;

	public SendReceiptBySMSUtil(String mobileNumber, String encryptedSms) {
		this.mobileNumber = mobileNumber;
		this.encryptedSms = encryptedSms;
	}

	/**
	 * The fields are read when this runs, so changes made after construction still take effect.
	 */
	public void sendReceipt(final SendReceiptTarget target) {
		try {
			SMSCardReceiptRequestModel requestModel = new SMSCardReceiptRequestModel();
			requestModel.setMobileNumber(mobileNumber);
			requestModel.setEncryptedSMS(encryptedSms);
			SendReceiptBySmsRequest smsReceiptRequest = new SendReceiptBySmsRequest();
			smsReceiptRequest.send(requestModel.getMessagePayloadAsJSON(), new IResultCallback() {
				@Override
				public void onSuccess(Object result) {
					try {
						ReceiptSmsCallback callback = (ReceiptSmsCallback) target;
						AbstractReportActivity reportActivity = callback.activity;
						// Dismissing the sheet has its own catch, so the refresh below still runs
						// if the dismissal fails.
						try {
							SmsShareDialog dialogHolder = reportActivity.bottomSheet;
							if (dialogHolder != null) {
								dialogHolder.dialog.dismiss();
							}
						} catch (Exception ex) {
							ex.getMessage();
						}

						callback.activity.runOnUiThread(new ReportRefreshTask(callback));
					} catch (Exception ex) {
						ex.getMessage();
					}
				}

				@Override
				public void onFailure(Object result) {
					String
							message = (String) result;
					try {
						((ReceiptSmsCallback) target).activity
								.showDialogMessage(message);

					} catch (Exception ex) {
						ex.getMessage();
					}
				}

				@Override
				public int describeContents() {
					return 0;
				}

				@Override
				public void writeToParcel(Parcel dest, int flags) {

				}
			}, GeneralActivity.currentActivity, false);

		} catch (Exception ex) {
			ex.getMessage();
		}

	}

	public interface SendReceiptTarget{
	}
}
