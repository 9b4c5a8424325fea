package support;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of ShaparakWebService.shaparakInquiryCard. o.CardRepositoryImpl maps it field
 * by field onto ShaparakInquiryCardResponseDomainEntity (date, clientRequestId, noteBookId, transactionId,
 * maskedPan, cardNumber, cardIndex, mobileNumber, shaparakCardIndexExpireDate).
 */
public class InquiryCardResponse {
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("noteBookId")
    public Integer noteBookId;
    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("maskedPan")
    public String maskedPan;
    @SerializedName("cardNumber")
    public String cardNumber;
    @SerializedName("cardIndex")
    public String cardIndex;
    @SerializedName("mobileNumber")
    public String mobileNumber;
    @SerializedName("shaparakCardIndexExpireDate")
    public String shaparakCardIndexExpireDate;

    public InquiryCardResponse() {
    }
}
