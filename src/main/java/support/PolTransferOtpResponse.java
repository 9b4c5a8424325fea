package support;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of DepositTransferOTPWebService.getPolTransferOTP. o.OtpTransferApiImpl maps
 * it field by field onto PolOTPTransferResponseDomainEntity (mobileNumber, timestamp, clientRequestId),
 * formatting the epoch timestamp.
 */
public class PolTransferOtpResponse {
    @SerializedName("mobileNumber")
    public String mobileNumber;
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;

    public PolTransferOtpResponse() {
    }
}
