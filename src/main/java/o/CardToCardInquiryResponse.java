/*
 * Holds the reply to a card-to-card inquiry as fourteen JSON-mapped fields. Each field is a Long
 * or a String, so a key missing from the JSON stays null instead of becoming zero. The only
 * constructor open to callers leaves every field null, so filled instances come from reflective
 * deserialization such as Gson's, which writes the final fields directly. equals, hashCode and
 * toString all walk the same fourteen fields in declaration order, so a field added to one of them
 * must be added to the other two.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToCardInquiryResponse {

    /**
     * Each serialized name matches its field name; renaming a field in code keeps the JSON key
     * only as long as the annotation text is left as it is.
     */
    @SerializedName(value = "timestamp")
    public final Long   timestamp;
    @SerializedName(value = "clientRequestId")
    public final String clientRequestId;
    @SerializedName(value = "referenceNumber")
    public final String referenceNumber;
    @SerializedName(value = "transactionId")
    public final String transactionId;
    @SerializedName(value = "shaparakTID")
    public final String shaparakTID;
    @SerializedName(value = "registrationDate")
    public final String registrationDate;
    @SerializedName(value = "transactionDate")
    public final String transactionDate;
    /**
     * timestamp, seqNumber and amount are Long, so their JSON values must fit a signed 64-bit
     * integer. The other fields are read as strings even where the name suggests a number or a
     * date.
     */
    @SerializedName(value = "seqNumber")
    public final Long   seqNumber;
    @SerializedName(value = "additionalResponseData")
    public final String additionalResponseData;
    @SerializedName(value = "cardHolderName")
    public final String cardHolderName;
    @SerializedName(value = "approvalCode")
    public final String approvalCode;
    @SerializedName(value = "amount")
    public final Long   amount;
    @SerializedName(value = "securityFactor")
    public final String securityFactor;
    @SerializedName(value = "transferId")
    public final String transferId;

    /**
     * The byte parameter is never read; it only gives this all-null constructor a signature
     * distinct from the public no-arg one, which delegates here.
     */
    private CardToCardInquiryResponse(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Private, so code outside the class cannot build a filled instance; every argument is stored
     * as given, with no checks.
     */
    private CardToCardInquiryResponse(Long timestamp, String clientRequestId, String referenceNumber, String transactionId, String shaparakTID, String registrationDate, String transactionDate, Long seqNumber, String additionalResponseData, String cardHolderName, String approvalCode, Long amount, String securityFactor, String transferId) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.referenceNumber = referenceNumber;
        this.transactionId = transactionId;
        this.shaparakTID = shaparakTID;
        this.registrationDate = registrationDate;
        this.transactionDate = transactionDate;
        this.seqNumber = seqNumber;
        this.additionalResponseData = additionalResponseData;
        this.cardHolderName = cardHolderName;
        this.approvalCode = approvalCode;
        this.amount = amount;
        this.securityFactor = securityFactor;
        this.transferId = transferId;
    }

    /**
     * Leaves all fourteen fields null. Gson uses a no-arg constructor like this one when it
     * exists, then overwrites the fields it finds in the JSON.
     */
    public CardToCardInquiryResponse() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof accepts only this exact type and equals stays
        // symmetric.
        if (!(other instanceof CardToCardInquiryResponse)) {
            return false;
        }
        CardToCardInquiryResponse cardToCardInquiryResponse = (CardToCardInquiryResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so boxed Long
        // values compare by value, not identity. The && chain stops at the first field that
        // differs.
        return Intrinsics.areEqual(timestamp, cardToCardInquiryResponse.timestamp) && Intrinsics.areEqual(clientRequestId, cardToCardInquiryResponse.clientRequestId) && Intrinsics.areEqual(referenceNumber, cardToCardInquiryResponse.referenceNumber) && Intrinsics.areEqual(transactionId, cardToCardInquiryResponse.transactionId) && Intrinsics.areEqual(shaparakTID, cardToCardInquiryResponse.shaparakTID) && Intrinsics.areEqual(registrationDate, cardToCardInquiryResponse.registrationDate) && Intrinsics.areEqual(transactionDate, cardToCardInquiryResponse.transactionDate) && Intrinsics.areEqual(seqNumber, cardToCardInquiryResponse.seqNumber) && Intrinsics.areEqual(additionalResponseData, cardToCardInquiryResponse.additionalResponseData) && Intrinsics.areEqual(cardHolderName, cardToCardInquiryResponse.cardHolderName) && Intrinsics.areEqual(approvalCode, cardToCardInquiryResponse.approvalCode) && Intrinsics.areEqual(amount, cardToCardInquiryResponse.amount) && Intrinsics.areEqual(securityFactor, cardToCardInquiryResponse.securityFactor) && Intrinsics.areEqual(transferId, cardToCardInquiryResponse.transferId);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash (0 for null) and multiplies by 31. All-null gives
        // 0, and a lone timestamp of 1L gives 31 to the 13th power, which wraps around in int
        // arithmetic without error.
        int result = (timestamp != null ? timestamp.hashCode() : 0) * 31;
        result = (result + (clientRequestId != null ? clientRequestId.hashCode() : 0)) * 31;
        result = (result + (referenceNumber != null ? referenceNumber.hashCode() : 0)) * 31;
        result = (result + (transactionId != null ? transactionId.hashCode() : 0)) * 31;
        result = (result + (shaparakTID != null ? shaparakTID.hashCode() : 0)) * 31;
        result = (result + (registrationDate != null ? registrationDate.hashCode() : 0)) * 31;
        result = (result + (transactionDate != null ? transactionDate.hashCode() : 0)) * 31;
        result = (result + (seqNumber != null ? seqNumber.hashCode() : 0)) * 31;
        result = (result + (additionalResponseData != null ? additionalResponseData.hashCode() : 0)) * 31;
        result = (result + (cardHolderName != null ? cardHolderName.hashCode() : 0)) * 31;
        result = (result + (approvalCode != null ? approvalCode.hashCode() : 0)) * 31;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        result = (result + (securityFactor != null ? securityFactor.hashCode() : 0)) * 31;
        return result + (transferId != null ? transferId.hashCode() : 0);
    }

    public final String toString() {
        // The printed label is the literal CardToCardInquiryResponseApiEntity text, not the class
        // name.
        return new StringBuilder().append("CardToCardInquiryResponseApiEntity(timestamp=").append(timestamp).append(", clientRequestId=").append(clientRequestId).append(", referenceNumber=").append(referenceNumber).append(", transactionId=").append(transactionId).append(", shaparakTID=").append(shaparakTID).append(", registrationDate=").append(registrationDate).append(", transactionDate=").append(transactionDate).append(", seqNumber=").append(seqNumber).append(", additionalResponseData=").append(additionalResponseData).append(", cardHolderName=").append(cardHolderName).append(", approvalCode=").append(approvalCode).append(", amount=").append(amount).append(", securityFactor=").append(securityFactor).append(", transferId=").append(transferId).append(')').toString();
    }
}
