/*
 * Carries the fields of a Paya confirm response, each bound to a JSON key by Gson's
 * SerializedName. The fields are public and mutable, so values can be assigned directly. The only
 * constructor open to other classes is the no-argument one, which sets every field to null; the
 * thirteen-argument constructor is private, so outside code fills an instance field by field or
 * lets Gson do it. equals, hashCode and toString each walk the same thirteen fields in the private
 * constructor's order, starting with timestamp.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PayaConfirmResponseApiEntity {
    /**
     * Passes thirteen nulls to the private constructor. Gson can use this constructor and then
     * write the fields present in the JSON, leaving missing ones null.
     */
    public PayaConfirmResponseApiEntity() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @SerializedName("beneficiaryName")
    public java.lang.String beneficiaryName;
    @SerializedName("centralBankTransferDetailType")
    public java.lang.String centralBankTransferDetailType;
    @SerializedName("clientRequestId")
    public java.lang.String clientRequestId;
    @SerializedName("date")
    public java.lang.String date;
    @SerializedName("destinationBankName")
    public java.lang.String destinationBankName;
    @SerializedName("destinationIban")
    public java.lang.String destinationIban;
    @SerializedName("paymentId")
    public java.lang.String paymentId;
    @SerializedName("purpose")
    public java.lang.String purpose;
    @SerializedName("remitterName")
    public java.lang.String remitterName;
    @SerializedName("sourceDepositNumber")
    public java.lang.String sourceDepositNumber;
    /**
     * Held as a Long rather than a long, so an absent timestamp stays null instead of becoming 0.
     */
    @SerializedName("timestamp")
    public java.lang.Long timestamp;
    /**
     * BigDecimal keeps the exact decimal amount, but its equals and hashCode depend on scale.
     * Amounts of 1.0 and 1.00 therefore make two responses unequal even though they are
     * numerically the same.
     */
    @SerializedName("transferAmount")
    public java.math.BigDecimal transferAmount;
    @SerializedName("uiReferenceNumber")
    public java.lang.String uiReferenceNumber;

    /**
     * Assigns each argument to its field without checks. The parameter order starts with timestamp
     * and clientRequestId and differs from the alphabetical field declarations.
     */
    private PayaConfirmResponseApiEntity(java.lang.Long timestamp, java.lang.String clientRequestId, java.lang.String date, java.lang.String uiReferenceNumber, java.lang.String sourceDepositNumber, java.lang.String destinationIban, java.math.BigDecimal transferAmount, java.lang.String destinationBankName, java.lang.String remitterName, java.lang.String beneficiaryName, java.lang.String purpose, java.lang.String paymentId, java.lang.String centralBankTransferDetailType) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.date = date;
        this.uiReferenceNumber = uiReferenceNumber;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationIban = destinationIban;
        this.transferAmount = transferAmount;
        this.destinationBankName = destinationBankName;
        this.remitterName = remitterName;
        this.beneficiaryName = beneficiaryName;
        this.purpose = purpose;
        this.paymentId = paymentId;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
    }

    /**
     * Compares all thirteen fields with Intrinsics.areEqual, where two nulls count as equal.
     * Because the fields are public and mutable, the result can change whenever a field is
     * reassigned, so an instance used as a hash key must not be modified.
     */
    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayaConfirmResponseApiEntity)) {
            return false;
        }
        java.lang.Long l = this.timestamp;
        PayaConfirmResponseApiEntity payaConfirmResponseApiEntity = (PayaConfirmResponseApiEntity) obj;
        if (!Intrinsics.areEqual(l, payaConfirmResponseApiEntity.timestamp) || !Intrinsics.areEqual((java.lang.Object) this.clientRequestId, (java.lang.Object) payaConfirmResponseApiEntity.clientRequestId) || !Intrinsics.areEqual((java.lang.Object) this.date, (java.lang.Object) payaConfirmResponseApiEntity.date) || !Intrinsics.areEqual((java.lang.Object) this.uiReferenceNumber, (java.lang.Object) payaConfirmResponseApiEntity.uiReferenceNumber) || !Intrinsics.areEqual((java.lang.Object) this.sourceDepositNumber, (java.lang.Object) payaConfirmResponseApiEntity.sourceDepositNumber) || !Intrinsics.areEqual((java.lang.Object) this.destinationIban, (java.lang.Object) payaConfirmResponseApiEntity.destinationIban) || !Intrinsics.areEqual(this.transferAmount, payaConfirmResponseApiEntity.transferAmount) || !Intrinsics.areEqual((java.lang.Object) this.destinationBankName, (java.lang.Object) payaConfirmResponseApiEntity.destinationBankName) || !Intrinsics.areEqual((java.lang.Object) this.remitterName, (java.lang.Object) payaConfirmResponseApiEntity.remitterName) || !Intrinsics.areEqual((java.lang.Object) this.beneficiaryName, (java.lang.Object) payaConfirmResponseApiEntity.beneficiaryName) || !Intrinsics.areEqual((java.lang.Object) this.purpose, (java.lang.Object) payaConfirmResponseApiEntity.purpose) || !Intrinsics.areEqual((java.lang.Object) this.paymentId, (java.lang.Object) payaConfirmResponseApiEntity.paymentId) || !Intrinsics.areEqual((java.lang.Object) this.centralBankTransferDetailType, (java.lang.Object) payaConfirmResponseApiEntity.centralBankTransferDetailType)) {
            return false;
        }
        return true;
    }

    /**
     * Adds each field's hash (0 for null) and multiplies the running total by 31, in the same
     * order equals checks. Example: with only centralBankTransferDetailType set to "a" the result
     * is 97; with only paymentId set to "a" it is 97 * 31 = 3007.
     */
    @Override
    public final int hashCode() {
        java.lang.Long l = this.timestamp;
        int i = 0;
        int hashCode = (l != null ? l.hashCode() : 0) * 31;
        java.lang.String str = this.clientRequestId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        java.lang.String str2 = this.date;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        java.lang.String str3 = this.uiReferenceNumber;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        java.lang.String str4 = this.sourceDepositNumber;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        java.lang.String str5 = this.destinationIban;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        java.math.BigDecimal bigDecimal = this.transferAmount;
        int hashCode7 = (hashCode6 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        java.lang.String str6 = this.destinationBankName;
        int hashCode8 = (hashCode7 + (str6 != null ? str6.hashCode() : 0)) * 31;
        java.lang.String str7 = this.remitterName;
        int hashCode9 = (hashCode8 + (str7 != null ? str7.hashCode() : 0)) * 31;
        java.lang.String str8 = this.beneficiaryName;
        int hashCode10 = (hashCode9 + (str8 != null ? str8.hashCode() : 0)) * 31;
        java.lang.String str9 = this.purpose;
        int hashCode11 = (hashCode10 + (str9 != null ? str9.hashCode() : 0)) * 31;
        java.lang.String str10 = this.paymentId;
        int hashCode12 = (hashCode11 + (str10 != null ? str10.hashCode() : 0)) * 31;
        java.lang.String str11 = this.centralBankTransferDetailType;
        // The final field adds its hash without the trailing multiplication, so it contributes its
        // raw hash.
        if (str11 != null) {
            i = str11.hashCode();
        }
        return hashCode12 + i;
    }

    /**
     * Lists every field by name in constructor order. transferAmount prints through BigDecimal's
     * own toString, which can use exponent notation for some scales.
     */
    @Override
    public final java.lang.String toString() {
        return "PayaConfirmResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", date=" + this.date + ", uiReferenceNumber=" + this.uiReferenceNumber + ", sourceDepositNumber=" + this.sourceDepositNumber + ", destinationIban=" + this.destinationIban + ", transferAmount=" + this.transferAmount + ", destinationBankName=" + this.destinationBankName + ", remitterName=" + this.remitterName + ", beneficiaryName=" + this.beneficiaryName + ", purpose=" + this.purpose + ", paymentId=" + this.paymentId + ", centralBankTransferDetailType=" + this.centralBankTransferDetailType + ")";
    }

    /**
     * Private twin of the no-argument constructor that yields the same all-null instance.
     */
    private PayaConfirmResponseApiEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
