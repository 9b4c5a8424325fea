package support;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of ShaparakWebService.shaparakCardEnrollment. o.CardRepositoryImpl maps it
 * field by field onto ShaparakCardEnrollmentResponseDomainEntity (date, clientRequestId, trackingNumber,
 * transactionId, registrationDate, registrationAddress); the timestamp is the time that it turns into the date.
 */
public class CardEnrollmentResponse {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("trackingNumber")
    public String trackingNumber;
    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("registrationDate")
    public String registrationDate;
    @SerializedName("registrationAddress")
    public String registrationAddress;

    public CardEnrollmentResponse() {
    }
}
