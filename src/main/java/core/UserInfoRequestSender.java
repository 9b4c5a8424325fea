package core;

import mobile.banking.rest.entity.CeilingIncreaseOTPResponseModel;
import o.BaseRequest;

/**
 * For its caller (the transfer ceiling increase screen's OtpCallback, which asks for
 * a new one-time password with the user's info message): the server sends the OTP to the user's mobile
 * and answers with the masked number, which reaches the callback as a CeilingIncreaseOTPResponseModel.
 */
public class UserInfoRequestSender extends BaseRequest {

    @Override
    protected String getUrl() {
        return super.getUrl() + "/transfer/ceiling/otp";
    }

    @Override
    protected void onResponse(String response) {
        listener.onSuccess(gson.fromJson(response, CeilingIncreaseOTPResponseModel.class));
    }
}
