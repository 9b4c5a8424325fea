/*
 * Holds the five values of an inquiry request, each serialized by Gson under the key named in its
 * annotation. Equality compares all five fields null-safely, and hashCode combines them in the
 * same order. toString prints them under the label SatnaInquiryRequestApiEntity.
 */
package common;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SatnaInquiryRequest {
    @SerializedName("amount")
    private Long amount;
    @SerializedName("currencyIsoCode")
    private Integer currencyIsoCode;
    @SerializedName("destinationIbanNumber")
    private String destinationIbanNumber;
    @SerializedName("paymentId")
    private String paymentId;
    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;

    /**
     * Any argument may be null; no check is made.
     */
    public SatnaInquiryRequest(String sourceDepositNumber, String destinationIbanNumber, Long amount, Integer currencyIsoCode, String paymentId) {
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationIbanNumber = destinationIbanNumber;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.paymentId = paymentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SatnaInquiryRequest)) {
            return false;
        }
        SatnaInquiryRequest satnaInquiryRequest = (SatnaInquiryRequest) obj;
        // Two instances are equal only when every field pair is equal, with two nulls counting as
        // equal.
        if (!Intrinsics.areEqual((Object) this.sourceDepositNumber, (Object) satnaInquiryRequest.sourceDepositNumber) || !Intrinsics.areEqual((Object) this.destinationIbanNumber, (Object) satnaInquiryRequest.destinationIbanNumber) || !Intrinsics.areEqual(this.amount, satnaInquiryRequest.amount) || !Intrinsics.areEqual(this.currencyIsoCode, satnaInquiryRequest.currencyIsoCode) || !Intrinsics.areEqual((Object) this.paymentId, (Object) satnaInquiryRequest.paymentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.sourceDepositNumber;
        int i = 0;
        // Each field's hash, 0 for null, is added, and the running total is multiplied by 31
        // before the next field. All nulls give 0, and a paymentId of "a" with every other field
        // null gives its hash, 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.destinationIbanNumber;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Long l = this.amount;
        int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 31;
        Integer num = this.currencyIsoCode;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        String str3 = this.paymentId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "SatnaInquiryRequestApiEntity(sourceDepositNumber=" + this.sourceDepositNumber + ", destinationIbanNumber=" + this.destinationIbanNumber + ", amount=" + this.amount + ", currencyIsoCode=" + this.currencyIsoCode + ", paymentId=" + this.paymentId + ')';
    }

    /**
     * The byte parameter only tells this constructor apart from the public no-argument one, which
     * leaves every field null.
     */
    private SatnaInquiryRequest(byte b) {
        this(null, null, null, null, null);
    }

    public SatnaInquiryRequest() {
        this((byte) 0);
    }
}
