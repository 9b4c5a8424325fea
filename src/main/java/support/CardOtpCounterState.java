package support;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.CardOTPWithMBSRequest: createRequest,
 * fillRequest): the transaction-channel request of the card OTP sent through the mobile bank, the request
 * id and the OTP type after the common fields.
 */
public final class CardOtpCounterState extends TransactionRequest {
    public String requestId;
    public String otpType;

    @Override
    protected String tail() {
        return super.tail() + "#" + requestId + "#" + otpType;
    }
}
