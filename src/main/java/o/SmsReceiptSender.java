/*
 * Wraps a mobile number and an encrypted SMS text into a card-receipt request. It sends the
 * request's JSON payload through SmsService, with the current activity and a false flag. The
 * service's result or error is cast to String and passed to the caller's Callback. Exceptions from
 * the callback are logged.
 */
package o;

import android.os.Parcel;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.SMSCardReceiptRequestModel;
import mobile.banking.rest.service.IResultCallback;

/**
 * This class handles sms receipt rest service
 */
public final class SmsReceiptSender
{
    private String mobileNumber;
    private String encryptedSms;

    public SmsReceiptSender(String mobileNumber, String encryptedSms) {
        this.mobileNumber = mobileNumber;
        this.encryptedSms = encryptedSms;
    }

    public void send(final Callback callback) {
        try {
            SMSCardReceiptRequestModel model = new SMSCardReceiptRequestModel();
            model.setMobileNumber(mobileNumber);
            model.setEncryptedSMS(encryptedSms);
            SmsService smsService = new SmsService();
            // The payload is built from the model's JSON form. If building or dispatching it
            // throws, the outer catch only logs, and the callback gets no call.
            smsService.sendRequest(model.getMessagePayloadAsJSON(), new IResultCallback() {
                @Override
                public void onResult(Object o) {
                    String payload = (String) o;
                    try {
                        callback.onSuccess(payload);
                    } catch (Exception x) {
                        x.getMessage();
                        NoOpLogger.logError();
                    }
                }

                @Override
                public void onError(Object o) {
                    String payload = (String) o;
                    try {
                        // If the caller's onFailure throws, it is called once more with an empty
                        // string. An exception on that second call is not caught here.
                        callback.onFailure(payload);
                    } catch (Exception x) {
                        NoOpLogger.logFailure();
                        callback.onFailure("");
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {}

            }, GeneralActivity.currentActivity, false);
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.logError();
        }
    }

    public interface Callback {
        void onSuccess(String response);
        void onFailure(String message);
    }
}
