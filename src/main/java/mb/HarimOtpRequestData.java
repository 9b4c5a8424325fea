package mb;

import message.TransactionRequest;

/**
 * Written for the build from its caller (CardOTPByHarim2Request.fillRequest/createRequest): the
 * transaction-channel request for a card OTP under the Harim scheme, with the OTP code and the
 * target card, CVV2, amount, password and expiry date.
 */
public class HarimOtpRequestData extends TransactionRequest {
    public String otpCode;
    public String targetCard;
    public String cvv2;
    public String amount;
    public String password;
    public String exp;

    @Override
    protected String tail() {
        return super.tail() + "#" + otpCode + "#" + targetCard + "#" + cvv2 + "#" + amount
                + "#" + password + "#" + exp;
    }
}
