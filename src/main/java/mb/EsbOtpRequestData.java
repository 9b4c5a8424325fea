package mb;

import message.TransactionRequest;

/**
 * Written for the build from its caller (CardOTPByESBRequest.fillRequest/createRequest): the
 * transaction-channel request for a card OTP over the ESB, carrying the OTP code.
 */
public class EsbOtpRequestData extends TransactionRequest {
    public String otpCode;

    @Override
    protected String tail() {
        return super.tail() + "#" + otpCode;
    }
}
