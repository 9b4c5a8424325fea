package mb;

import message.TransactionRequest;

/**
 * Written for the build from its caller (CardOTPByHarim2Request.fillRequest/createRequest): the
 * transaction-channel request for a card OTP under the Harim scheme, with the OTP code and the
 * Harim card number, code, amount, account and date.
 */
public class HarimOtpRequestData extends TransactionRequest {
    public String otpCode;
    public String harimCardNumber;
    public String harimCode;
    public String harimAmount;
    public String harimAccount;
    public String harimDate;

    @Override
    protected String tail() {
        return super.tail() + "#" + otpCode + "#" + harimCardNumber + "#" + harimCode + "#" + harimAmount
                + "#" + harimAccount + "#" + harimDate;
    }
}
