package support;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of DepositTransferOTPWebService.getTransferOTP. o.OtpTransferApiImpl maps it
 * field by field onto OTPTransferResponseDomainEntity (mobileNumber, timestamp, clientRequestId), formatting
 * the epoch timestamp.
 */
public class TransferOtpResponse {
    @SerializedName("mobileNumber")
    public String mobileNumber;
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;

    public TransferOtpResponse() {
    }
}
