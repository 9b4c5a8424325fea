/*
 * Carries five nullable request values under the JSON keys given by Gson's SerializedName. The
 * fields are private and have no setters, so apart from reflection such as Gson's they are set
 * only by the five-argument constructor. equals and hashCode compare and hash all five fields
 * null-safely, so instances built from the same values are interchangeable as map keys. toString
 * prints the fields in constructor order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DepositToDigitalInquiryRequestApiEntity {
    /**
     * Boxed types let every field stay null, and Gson skips null fields when serializing unless it
     * is configured to write nulls.
     */
    @SerializedName("amount")
    private Long amount;
    @SerializedName("currencyIsoCode")
    private Integer currencyIsoCode;
    @SerializedName("destinationMobileNumber")
    private String destinationMobileNumber;
    @SerializedName("paymentId")
    private String paymentId;
    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;

    /**
     * Leaves all five fields null by routing through the private byte constructor; Gson can use
     * this no-arg constructor when building instances from JSON.
     */
    public DepositToDigitalInquiryRequestApiEntity() {
        this((byte) 0);
    }

    public DepositToDigitalInquiryRequestApiEntity(String sourceDepositNumber, String destinationMobileNumber, Long amount, Integer currencyIsoCode, String paymentId) {
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationMobileNumber = destinationMobileNumber;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.paymentId = paymentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DepositToDigitalInquiryRequestApiEntity) {
            DepositToDigitalInquiryRequestApiEntity depositToDigitalInquiryRequestApiEntity = (DepositToDigitalInquiryRequestApiEntity) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
            // amount matches only another null amount.
            return Intrinsics.areEqual((Object) this.sourceDepositNumber, (Object) depositToDigitalInquiryRequestApiEntity.sourceDepositNumber) && Intrinsics.areEqual((Object) this.destinationMobileNumber, (Object) depositToDigitalInquiryRequestApiEntity.destinationMobileNumber) && Intrinsics.areEqual(this.amount, depositToDigitalInquiryRequestApiEntity.amount) && Intrinsics.areEqual(this.currencyIsoCode, depositToDigitalInquiryRequestApiEntity.currencyIsoCode) && Intrinsics.areEqual((Object) this.paymentId, (Object) depositToDigitalInquiryRequestApiEntity.paymentId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String sourceDepositNumber = this.sourceDepositNumber;
        // Each null field adds 0, so an instance with every field null hashes to 0.
        int hashCode = sourceDepositNumber != null ? sourceDepositNumber.hashCode() : 0;
        String destinationMobileNumber = this.destinationMobileNumber;
        int hashCode2 = destinationMobileNumber != null ? destinationMobileNumber.hashCode() : 0;
        Long amount = this.amount;
        int hashCode3 = amount != null ? amount.hashCode() : 0;
        Integer currencyIsoCode = this.currencyIsoCode;
        int hashCode4 = currencyIsoCode != null ? currencyIsoCode.hashCode() : 0;
        String paymentId = this.paymentId;
        // Folds the hashes in constructor order with multiplier 31, wrapping on int overflow. With
        // only paymentId set to "a" (hash 97) the result is 97, while the same 97 in
        // sourceDepositNumber is weighted by 31^4.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (paymentId != null ? paymentId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DepositToDigitalInquiryRequestApiEntity(sourceDepositNumber=");
        sb.append(this.sourceDepositNumber);
        sb.append(", destinationMobileNumber=");
        sb.append(this.destinationMobileNumber);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currencyIsoCode=");
        sb.append(this.currencyIsoCode);
        sb.append(", paymentId=");
        sb.append(this.paymentId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The unused byte parameter only gives this constructor a signature distinct from the public
     * ones.
     */
    private DepositToDigitalInquiryRequestApiEntity(byte b) {
        this(null, null, null, null, null);
    }
}
