package support;

/**
 * For its caller (SettingListActivity's OTP-by-MBS row, which sets the result as
 * OTPMBSRequest.requestTitle, the text that its request line carries after the kind "1"): the registered
 * mobile number and the device's id, '#'-joined as the fields of the transaction lines are.
 */
public final class TokenBuilder {
    private TokenBuilder() {
    }

    public static String build(String mobileNumber, String deviceId) {
        return mobileNumber + "#" + deviceId;
    }
}
