/*
 * Request body whose five fields Gson serializes under the names in SerializedName, with equals,
 * hashCode and toString all built from those same five fields.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PayaInquiryRequestApiEntity {

    // Fields

    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;
    @SerializedName("destinationIbanNumber")
    private String destinationIbanNumber;
    /**
     * Boxed, so amount can be null; Gson's default settings then leave it out of the JSON.
     */
    @SerializedName("amount")
    private Long amount;
    @SerializedName("currencyIsoCode")
    private String currencyIsoCode;
    @SerializedName("paymentId")
    private String paymentId;

    // Constructors

    /**
     * default constructor
     */
    public PayaInquiryRequestApiEntity() {
    }

    /**
     * Stores each argument as given, nulls included.
     */
    public PayaInquiryRequestApiEntity(String sourceDepositNumber, String destinationIbanNumber, Long amount, String currencyIsoCode, String paymentId) {
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationIbanNumber = destinationIbanNumber;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.paymentId = paymentId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null; because the class is final, only this exact type can match.
        if (!(other instanceof PayaInquiryRequestApiEntity)) {
            return false;
        }

        // Intrinsics.areEqual counts two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual((Object) sourceDepositNumber, (Object) ((PayaInquiryRequestApiEntity) other).sourceDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) destinationIbanNumber, (Object) ((PayaInquiryRequestApiEntity) other).destinationIbanNumber)) {
            return false;
        }
        // Boxed amounts compare by value, so two separate Long objects holding 5 are equal.
        if (!Intrinsics.areEqual(amount, ((PayaInquiryRequestApiEntity) other).amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) currencyIsoCode, (Object) ((PayaInquiryRequestApiEntity) other).currencyIsoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) paymentId, (Object) ((PayaInquiryRequestApiEntity) other).paymentId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        // Null fields add 0, so equal objects always hash alike; with only paymentId "a" set, the
        // four zero steps leave 0 and the last gives 31*0+97 = 97.
        int result = 0;
        result = prime * result + ((sourceDepositNumber == null) ? 0 : sourceDepositNumber.hashCode());
        result = prime * result + ((destinationIbanNumber == null) ? 0 : destinationIbanNumber.hashCode());
        result = prime * result + ((amount == null) ? 0 : amount.hashCode());
        result = prime * result + ((currencyIsoCode == null) ? 0 : currencyIsoCode.hashCode());
        result = prime * result + ((paymentId == null) ? 0 : paymentId.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        // Null fields print as "null", e.g. PayaInquiryRequestApiEntity(sourceDepositNumber=null,
        // ..., paymentId=null).
        final StringBuilder sb = new StringBuilder();
        sb.append("PayaInquiryRequestApiEntity").append('(');
        sb.append("sourceDepositNumber=").append(sourceDepositNumber).append(", ");
        sb.append("destinationIbanNumber=").append(destinationIbanNumber).append(", ");
        sb.append("amount=").append(amount).append(", ");
        sb.append("currencyIsoCode=").append(currencyIsoCode).append(", ");
        sb.append("paymentId=").append(paymentId);
        sb.append(')');
        return sb.toString();
    }
}
