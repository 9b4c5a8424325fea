package message;

/**
 * For its callers (MergingWithTokenRequest.fillRequest; message.MergingTokenAuthData
 * extends it): a request of the bank-merging token steps: the request's token, when it was made, the
 * device it comes from and the device's token, after the common fields.
 */
public class TokenRequestState extends TransactionRequest {
    private String requestToken;
    private String timestamp;
    private String deviceInfo;
    private String deviceToken;
    /** The other bank's code and the customer's national code (MergingWithTokenRequest.setBankCode/setNationalCode). */
    private String bankCode;
    private String nationalCode;

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + requestToken + "#" + timestamp + "#" + deviceInfo + "#" + deviceToken + "#" + bankCode + "#" + nationalCode;
    }
}
