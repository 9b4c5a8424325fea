package message;

/**
 * For its caller (MergingAuthenticateWithUsernameRequest: createRequest, fillRequest):
 * the transaction-channel request that authenticates a merging bank's customer with the user name and
 * password of that bank, with the device id, national code and captcha, after the customer's fields.
 */
public class MergingUsernameAuthData extends TransactionRequest {
    public String deviceId;
    public String username;
    public String nationalCode;
    public String captcha;
    public String password;

    @Override
    protected String tail() {
        return super.tail() + "#" + deviceId + "#" + username + "#" + nationalCode + "#" + captcha + "#" + password;
    }
}
