package mb;

import message.TransactionRequest;

/**
 * For its caller (ChargeDepositOtpRequest.createRequest/fillRequest): the
 * transaction-channel request of the one-time password that a charge bought from a deposit asks for
 * (ChargeDepositConfirmActivity's SMS button): the deposit, the amount and the operator (its otpCode). It is
 * of the deposit charge's type (49, as support.DepositState).
 */
public class ChargeDepositOtpData extends TransactionRequest {
    public String otpCode;
    public String depositId;
    public String amount;

    public ChargeDepositOtpData() {
        setTypeCode(49);
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + depositId + "#" + amount + "#" + otpCode;
    }
}
