package support;

import o.BaseCounterState;

/**
 * Written for the build from its caller (mobile.banking.request.CardOTPWithMBSRequest: createCounterState,
 * applyStateFields): the counter line of the card OTP request sent through the mobile bank, the request
 * id and the OTP type after the counter.
 */
public final class CardOtpCounterState extends BaseCounterState {
    public String requestId;
    public String otpType;

    @Override
    protected String buildRecord() {
        return super.buildRecord() + "#" + requestId + "#" + otpType;
    }
}
