/*
 * Request body for an inquiry that carries a source deposit, destination IBAN, amount, currency
 * code and payment id; Gson maps each field to the JSON name in its SerializedName annotation.
 * Values are set only through the constructor, and equals, hashCode and toString are all computed
 * from the five fields. The no-argument constructor gives an instance with every field null.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SatchelPayaInquiryRequestApiEntity {

    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;

    @SerializedName("destinationIbanNumber")
    private String destinationIbanNumber;

    /**
     * Boxed so it can be null; Gson leaves null fields out by default, so an unset amount is not
     * sent.
     */
    @SerializedName("amount")
    private Long amount;

    @SerializedName("currencyIsoCode")
    private String currencyIsoCode;

    @SerializedName("paymentId")
    private String paymentId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SatchelPayaInquiryRequestApiEntity)) {
            return false;
        }
        SatchelPayaInquiryRequestApiEntity other = (SatchelPayaInquiryRequestApiEntity) obj;
        // Fields are compared with null-aware equality, so two nulls match; the first differing
        // field ends the comparison.
        if (!Intrinsics.areEqual(this.sourceDepositNumber, other.sourceDepositNumber) || !Intrinsics.areEqual(this.destinationIbanNumber, other.destinationIbanNumber) || !Intrinsics.areEqual(this.amount, other.amount) || !Intrinsics.areEqual(this.currencyIsoCode, other.currencyIsoCode) || !Intrinsics.areEqual(this.paymentId, other.paymentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String source = this.sourceDepositNumber;
        int hashCode = source == null ? 0 : source.hashCode();
        String destination = this.destinationIbanNumber;
        int hashCode2 = destination == null ? 0 : destination.hashCode();
        Long l = this.amount;
        int hashCode3 = l == null ? 0 : l.hashCode();
        String currency = this.currencyIsoCode;
        int hashCode4 = currency == null ? 0 : currency.hashCode();
        String payment = this.paymentId;
        // Each field hash, with 0 for null, is folded in order as h = h * 31 + next, so the same
        // values in another order usually give another result; an all-null instance hashes to 0.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (payment != null ? payment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SatchelPayaInquiryRequestApiEntity(sourceDepositNumber=" + this.sourceDepositNumber + ", destinationIbanNumber=" + this.destinationIbanNumber + ", amount=" + this.amount + ", currencyIsoCode=" + this.currencyIsoCode + ", paymentId=" + this.paymentId + ')';
    }

    /**
     * The byte parameter is ignored; it only gives the no-argument constructor a separate private
     * route to the all-null call.
     */
    private SatchelPayaInquiryRequestApiEntity(byte b) {
        this(null, null, null, null, null);
    }

    public SatchelPayaInquiryRequestApiEntity(String sourceDepositNumber, String destinationIbanNumber, Long amount, String currencyIsoCode, String paymentId) {
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationIbanNumber = destinationIbanNumber;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.paymentId = paymentId;
    }

    public SatchelPayaInquiryRequestApiEntity() {
        this((byte) 0);
    }
}
