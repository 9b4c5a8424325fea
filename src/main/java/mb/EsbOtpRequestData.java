package mb;

import support.CardTransactionModel;

/**
 * For its caller (CardOTPByESBRequest.fillRequest/createRequest): the
 * transaction-channel request for a card OTP over the ESB, carrying the OTP code (the card). It is a
 * card request of CardTransactionActivity, whose fillRequest takes it as a CardTransactionModel; the
 * screen fills no card fields (needsCardInfo false), the card goes as the OTP code.
 */
public class EsbOtpRequestData extends CardTransactionModel {
    public String otpCode;

    @Override
    public boolean needsCardInfo() {
        return false;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + otpCode;
    }
}
