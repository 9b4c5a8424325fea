/*
 * Gson request body for a deposit-to-deposit inquiry: source and destination deposit numbers,
 * amount and currency ISO code, each sent under its SerializedName key. Every field may be null,
 * and the no-arg constructor sets them all to null. equals, hashCode and toString cover all four
 * fields in the same order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SatchelDepositToDepositInquiryRequestApiEntity {
    /**
     * The boxed types let Gson leave a field out or set it to null, rather than forcing a zero.
     */
    @SerializedName("amount")
    private Long amount;
    @SerializedName("currencyIsoCode")
    private Integer currencyIsoCode;
    @SerializedName("destinationDepositNumber")
    private String destinationDepositNumber;
    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;

    /**
     * Private helper constructor behind the public no-arg one; the byte is ignored.
     */
    private SatchelDepositToDepositInquiryRequestApiEntity(byte b) {
        this((String) null, (String) null, (Long) null, (Integer) null);
    }

    public SatchelDepositToDepositInquiryRequestApiEntity(String str, String str2, Long l, Integer num) {
        this.sourceDepositNumber = str;
        this.destinationDepositNumber = str2;
        this.amount = l;
        this.currencyIsoCode = num;
    }

    /**
     * A no-arg constructor lets Gson create instances without using Unsafe allocation.
     */
    public SatchelDepositToDepositInquiryRequestApiEntity() {
        this((byte) 0);
    }

    /**
     * Compares all four fields in a null-safe way with Intrinsics.areEqual, so two instances whose
     * fields are all null are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SatchelDepositToDepositInquiryRequestApiEntity)) {
            return false;
        }
        SatchelDepositToDepositInquiryRequestApiEntity other = (SatchelDepositToDepositInquiryRequestApiEntity) obj;
        if (!Intrinsics.areEqual((Object) this.sourceDepositNumber, (Object) other.sourceDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationDepositNumber, (Object) other.destinationDepositNumber)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.amount, (Object) other.amount) && Intrinsics.areEqual((Object) this.currencyIsoCode, (Object) other.currencyIsoCode);
    }

    /**
     * Uses a 31-multiplier hash in which a null field counts as 0. With all four fields null the
     * result is 0, and with only amount set to 5L it is (5 * 31) = 155.
     */
    public final int hashCode() {
        String str = this.sourceDepositNumber;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.destinationDepositNumber;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Long l = this.amount;
        int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 31;
        Integer num = this.currencyIsoCode;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Prints every field, including the deposit numbers, so take care where this string is logged.
     */
    public final String toString() {
        return "SatchelDepositToDepositInquiryRequestApiEntity(sourceDepositNumber=" + this.sourceDepositNumber + ", destinationDepositNumber=" + this.destinationDepositNumber + ", amount=" + this.amount + ", currencyIsoCode=" + this.currencyIsoCode + ')';
    }
}
