/*
 * Holds the five fields of a Pol inquiry request and binds each one to a JSON key through Gson's
 * SerializedName. Values are set once through the five-argument constructor, or left null by the
 * no-argument one, and the class has no setters. equals, hashCode and toString read the fields in
 * the constructor's order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PolInquiryRequestApiEntity {
    /**
     * Passes five nulls to the full constructor, giving the all-null instance that Gson can start
     * from before filling fields.
     */
    public PolInquiryRequestApiEntity() {
        this(null, null, null, null, null);
    }

    @SerializedName("amount")
    private java.lang.Long amount;
    @SerializedName("currencyIsoCode")
    private java.lang.String currencyIsoCode;
    @SerializedName("destinationIban")
    private java.lang.String destinationIban;
    @SerializedName("paymentId")
    private java.lang.String paymentId;
    @SerializedName("sourceDepositNumber")
    private java.lang.String sourceDepositNumber;

    /**
     * The order is sourceDepositNumber, destinationIban, amount, currencyIsoCode, paymentId. No
     * argument is checked, so nulls are stored as given.
     */
    public PolInquiryRequestApiEntity(java.lang.String sourceDepositNumber, java.lang.String destinationIban, java.lang.Long amount, java.lang.String currencyIsoCode, java.lang.String paymentId) {
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationIban = destinationIban;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.paymentId = paymentId;
    }

    /**
     * Equal only when all five fields match under Intrinsics.areEqual, where two nulls also match.
     */
    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolInquiryRequestApiEntity)) {
            return false;
        }
        java.lang.String str = this.sourceDepositNumber;
        PolInquiryRequestApiEntity polInquiryRequestApiEntity = (PolInquiryRequestApiEntity) obj;
        if (!Intrinsics.areEqual((java.lang.Object) str, (java.lang.Object) polInquiryRequestApiEntity.sourceDepositNumber) || !Intrinsics.areEqual((java.lang.Object) this.destinationIban, (java.lang.Object) polInquiryRequestApiEntity.destinationIban) || !Intrinsics.areEqual(this.amount, polInquiryRequestApiEntity.amount) || !Intrinsics.areEqual((java.lang.Object) this.currencyIsoCode, (java.lang.Object) polInquiryRequestApiEntity.currencyIsoCode) || !Intrinsics.areEqual((java.lang.Object) this.paymentId, (java.lang.Object) polInquiryRequestApiEntity.paymentId)) {
            return false;
        }
        return true;
    }

    /**
     * Adds each field's hash (0 for null) and multiplies the total by 31, except after paymentId.
     * Example: with only sourceDepositNumber set to "a" (hash 97) the result is 97 * 31^4 =
     * 89581537, while with only paymentId set to "a" it is 97.
     */
    @Override
    public final int hashCode() {
        java.lang.String str = this.sourceDepositNumber;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        java.lang.String str2 = this.destinationIban;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        java.lang.Long l = this.amount;
        int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 31;
        java.lang.String str3 = this.currencyIsoCode;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        java.lang.String str4 = this.paymentId;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final java.lang.String toString() {
        return "PolInquiryRequestApiEntity(sourceDepositNumber=" + this.sourceDepositNumber + ", destinationIban=" + this.destinationIban + ", amount=" + this.amount + ", currencyIsoCode=" + this.currencyIsoCode + ", paymentId=" + this.paymentId + ")";
    }

    /**
     * Private; builds the same all-null instance as the public no-argument constructor.
     */
    private PolInquiryRequestApiEntity(byte b) {
        this(null, null, null, null, null);
    }
}
