package requests;

import message.TransactionRequest;

/**
 * For its callers (CardActivationCodeRequestActivity and
 * ActivationCodeVerifyInMBSActivity fillRequest): the transaction-channel request for an activation code
 * (asked with the mobile and national code, or verified with the code received), with the device's
 * identity, OS and last known position.
 */
public class ActivationCodeRequest extends TransactionRequest {
    public String mobileNumber;
    public String nationalCode;
    public String activationCode;
    public String deviceId;
    public String deviceName;
    public String osVersion;
    public String osInfo;
    public String latitude;
    public String longitude;
    public String extraInfo;
    public String encodedKey;

    @Override
    protected String tail() {
        return super.tail() + "#" + mobileNumber + "#" + nationalCode + "#" + activationCode + "#" + deviceId
                + "#" + deviceName + "#" + osVersion + "#" + osInfo + "#" + latitude + "#" + longitude
                + "#" + extraInfo + "#" + encodedKey;
    }
}
