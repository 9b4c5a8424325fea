package mb;

import support.CardTransactionModel;

/**
 * For its caller (CardOTPByHarim2Request.fillRequest/createRequest): the
 * transaction-channel request for a card OTP under the Harim scheme, with the OTP code and the
 * target card, CVV2, amount, password and expiry date. It is a card request of CardTransactionActivity, whose
 * fillRequest takes it as a CardTransactionModel (as mb.EsbOtpRequestData); the screen fills no card fields
 * (needsCardInfo false), the card goes as the OTP code.
 */
public class HarimOtpRequestData extends CardTransactionModel {
    public String otpCode;
    public String targetCard;
    public String cvv2;
    public String amount;
    public String password;
    public String exp;

    @Override
    public boolean needsCardInfo() {
        return false;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + otpCode + "#" + targetCard + "#" + cvv2 + "#" + amount
                + "#" + password + "#" + exp;
    }
}
