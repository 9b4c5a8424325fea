/*
 * Response for a successful registration request that builds a Persian confirmation message ending
 * in the formatted tracking number, and overrides isEnabled to return false.
 */
package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

public final class RegistrationSuccessResponse extends BaseResponse {
    @Override
    protected final boolean isEnabled() {
        return false;
    }

    public RegistrationSuccessResponse(int i, byte[] data, RequestHandler.Callback callback) {
        super(i, data, callback);
    }

    @Override
    protected final String getSuccessMessage(String trackingNumber) {
        Activity activity = GeneralActivity.currentActivity;
        StringBuilder sb = new StringBuilder();
        Activity activity2 = GeneralActivity.currentActivity;
        // The first line says the request was registered. The second pairs a tracking-number label
        // with the value.
        sb.append("درخواست با موفقیت ثبت شد\n");
        sb.append("شماره پیگیری");
        sb.append(" : ");
        sb.append(TextFormatter.format(trackingNumber));
        return sb.toString();
    }
}
