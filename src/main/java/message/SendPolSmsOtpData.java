package message;

/**
 * For its caller (mobile.banking.request.SendPolSMSOTPRequest: createRequest, fillRequest):
 * the transaction-channel request that sends a Pol transfer's SMS one-time password, with the national code, phone
 * number and OTP code after the common fields (a null field goes out as "null", as its caller says).
 */
public class SendPolSmsOtpData extends TransactionRequest {
    public String nationalCode;
    public String phoneNumber;
    public String otpCode;

    @Override
    protected String tail() {
        return super.tail() + "#" + nationalCode + "#" + phoneNumber + "#" + otpCode;
    }
}
