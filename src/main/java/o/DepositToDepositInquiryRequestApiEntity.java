/*
 * Request body for a deposit-to-deposit inquiry: the two deposit numbers, the amount and the
 * currency, each JSON key set by @SerializedName. The no-argument constructor goes through the
 * private byte constructor and leaves all four fields null. equals, hashCode and toString cover
 * the same four fields in declaration order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DepositToDepositInquiryRequestApiEntity {
    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;
    @SerializedName("destinationDepositNumber")
    private String destinationDepositNumber;
    @SerializedName("amount")
    private Long amount;
    /**
     * An Integer here, so Gson writes a JSON number, while the confirm request sends
     * currencyIsoCode as a string.
     */
    @SerializedName("currencyIsoCode")
    private Integer currencyIsoCode;

    private DepositToDepositInquiryRequestApiEntity(byte b) {
        this(null, null, null, null);
    }

    public DepositToDepositInquiryRequestApiEntity(String sourceDepositNumber, String destinationDepositNumber, Long amount, Integer currencyIsoCode) {
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationDepositNumber = destinationDepositNumber;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositToDepositInquiryRequestApiEntity)) {
            return false;
        }
        DepositToDepositInquiryRequestApiEntity other = (DepositToDepositInquiryRequestApiEntity) obj;
        // Comparisons tolerate nulls, so a request with amount 0L is not equal to one whose amount
        // is null.
        if (!Intrinsics.areEqual((Object) this.sourceDepositNumber, (Object) other.sourceDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationDepositNumber, (Object) other.destinationDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyIsoCode, other.currencyIsoCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String sourceDepositNumber = this.sourceDepositNumber;
        int i = 0;
        // E.g. if only amount = 10L is set: ((0·31 + 0)·31 + 10)·31 + 0 = 310, because a null
        // currency adds 0.
        int sourceDepositNumberHash = sourceDepositNumber != null ? sourceDepositNumber.hashCode() : 0;
        String destinationDepositNumber = this.destinationDepositNumber;
        int destinationDepositNumberHash = destinationDepositNumber != null ? destinationDepositNumber.hashCode() : 0;
        Long amount = this.amount;
        int amountHash = amount != null ? amount.hashCode() : 0;
        Integer currencyIsoCode = this.currencyIsoCode;
        if (currencyIsoCode != null) {
            i = currencyIsoCode.hashCode();
        }
        return (((((sourceDepositNumberHash * 31) + destinationDepositNumberHash) * 31) + amountHash) * 31) + i;
    }

    public DepositToDepositInquiryRequestApiEntity() {
        this((byte) 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DepositToDepositInquiryRequestApiEntity(sourceDepositNumber=");
        sb.append(this.sourceDepositNumber);
        sb.append(", destinationDepositNumber=");
        sb.append(this.destinationDepositNumber);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currencyIsoCode=");
        sb.append(this.currencyIsoCode);
        sb.append(')');
        return sb.toString();
    }
}
