package support;

import com.google.gson.annotations.SerializedName;

/**
 * The body of ShaparakWebService.shaparakInquiryCard. o.CardRepositoryImpl builds it
 * from the four fields of a ShaparakInquiryCardRequestDomainEntity, in this order.
 */
public class InquiryCardRequest {
    @SerializedName("transactionId")
    public String transactionId;
    @SerializedName("cardNumber")
    public String cardNumber;
    @SerializedName("cardName")
    public String cardName;
    @SerializedName("notebookId")
    public Long notebookId;

    public InquiryCardRequest() {
    }

    public InquiryCardRequest(String transactionId, String cardNumber, String cardName, Long notebookId) {
        this.transactionId = transactionId;
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.notebookId = notebookId;
    }
}
