/*
 * Passes OTP dialog events back to the ceiling increase activity. A resend request builds a
 * UserInfo message and sends it with a callback that wraps the activity's view model, so that the
 * reply can reach it. An entered code goes to the activity's static submitRequest, which builds
 * and sends the actual increase request.
 */
package mobile.banking.activity;

import mobile.banking.rest.entity.BaseRestMessage;
import mobile.banking.rest.entity.UserInfo;
import mobile.banking.viewmodel.TransferCeilingViewModel;

import o.NoOpLogger;
import core.OtpDialog;
import core.UserInfoRequestSender;

final class OtpCallback implements OtpDialog.Callback {
    private TransferCeilingRequestConfirmIncreaseActivity activity;

    OtpCallback(TransferCeilingRequestConfirmIncreaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResendRequested() {
        TransferCeilingViewModel viewModel = activity.viewModel;
        try {
            BaseRestMessage message = new UserInfo();
            mobile.banking.viewmodel.OtpCallback callback = new mobile.banking.viewmodel.OtpCallback(viewModel);
            new UserInfoRequestSender()
                    .send(message.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, true);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final void onOtpEntered(String otp) {
        TransferCeilingRequestConfirmIncreaseActivity.submitRequest(activity, otp);
    }
}
