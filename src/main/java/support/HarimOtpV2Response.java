package support;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of HarimOtpWebService.harimOtpV2Service. o.CardOtpServiceImpl maps it field by field
 * onto HarimOtpV2ResponseDomainEntity (date, clientRequestId, otpTimeout, mobileNumber); the timestamp is the
 * epoch time that it formats into the date.
 */
public class HarimOtpV2Response {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("otpTimeout")
    public String otpTimeout;
    @SerializedName("mobileNumber")
    public String mobileNumber;

    public HarimOtpV2Response() {
    }
}
