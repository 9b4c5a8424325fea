package support;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of HarimOtpWebService.harimOtpV1Service. o.CardOtpServiceImpl maps it field by field
 * onto HarimOtpV1ResponseDomainEntity (date, clientRequestId, otp, otpTimeOut, mobileNumber); the timestamp
 * is the epoch time that it formats into the date, as in the tree's other *ApiEntity replies.
 */
public class HarimOtpV1Response {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("otp")
    public String otp;
    @SerializedName("otpTimeOut")
    public String otpTimeOut;
    @SerializedName("mobileNumber")
    public String mobileNumber;

    public HarimOtpV1Response() {
    }
}
