/*
 * Holds the fields of a Paya confirm request and binds each one to a JSON key through Gson's
 * SerializedName. Instances come either from the fifteen-argument constructor or from the
 * no-argument one, which leaves every field null. The fields are private and this class offers no
 * way to change them after construction. equals, hashCode and toString all read the same fifteen
 * fields in the constructor's parameter order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PayaConfirmRequestApiEntity {
    /**
     * Delegates to the full constructor with fifteen nulls, so a new instance has no field set.
     * When Gson finds a no-argument constructor it calls it and then fills the fields from JSON,
     * so keys absent from the JSON leave their fields null.
     */
    public PayaConfirmRequestApiEntity() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each key below equals its field name, so renaming a field keeps the wire format only while
     * its annotation is left unchanged. Fields are declared alphabetically, which differs from the
     * constructor's parameter order.
     */
    @SerializedName("amount")
    private java.lang.Long amount;
    @SerializedName("centralBankTransferDetailType")
    private java.lang.String centralBankTransferDetailType;
    @SerializedName("comment")
    private java.lang.String comment;
    @SerializedName("commissionDepositNumber")
    private java.lang.String commissionDepositNumber;
    @SerializedName("currencyIsoCode")
    private java.lang.String currencyIsoCode;
    @SerializedName("destComment")
    private java.lang.String destComment;
    @SerializedName("destFirstName")
    private java.lang.String destFirstName;
    @SerializedName("destLastName")
    private java.lang.String destLastName;
    @SerializedName("destinationIban")
    private java.lang.String destinationIban;
    @SerializedName("otp")
    private java.lang.String otp;
    @SerializedName("paymentId")
    private java.lang.String paymentId;
    @SerializedName("sourceDepositNumber")
    private java.lang.String sourceDepositNumber;
    @SerializedName("srcComment")
    private java.lang.String srcComment;
    @SerializedName("transactionId")
    private java.lang.String transactionId;
    @SerializedName("transferId")
    private java.lang.String transferId;

    /**
     * Parameters come in a different order from the field declarations: comment,
     * sourceDepositNumber and destinationIban, with amount fourth. Callers must follow this order,
     * because most arguments are Strings and a swap still compiles. No argument is checked, so any
     * of them may be null.
     */
    public PayaConfirmRequestApiEntity(java.lang.String comment, java.lang.String sourceDepositNumber, java.lang.String destinationIban, java.lang.Long amount, java.lang.String destFirstName, java.lang.String destLastName, java.lang.String srcComment, java.lang.String destComment, java.lang.String currencyIsoCode, java.lang.String paymentId, java.lang.String otp, java.lang.String centralBankTransferDetailType, java.lang.String commissionDepositNumber, java.lang.String transactionId, java.lang.String transferId) {
        this.comment = comment;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationIban = destinationIban;
        this.amount = amount;
        this.destFirstName = destFirstName;
        this.destLastName = destLastName;
        this.srcComment = srcComment;
        this.destComment = destComment;
        this.currencyIsoCode = currencyIsoCode;
        this.paymentId = paymentId;
        this.otp = otp;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
        this.commissionDepositNumber = commissionDepositNumber;
        this.transactionId = transactionId;
        this.transferId = transferId;
    }

    /**
     * Two instances are equal when every one of the fifteen fields matches. Intrinsics.areEqual
     * treats two nulls as equal and otherwise calls equals, so amount compares Long values, not
     * references.
     */
    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayaConfirmRequestApiEntity)) {
            return false;
        }
        java.lang.String str = this.comment;
        PayaConfirmRequestApiEntity payaConfirmRequestApiEntity = (PayaConfirmRequestApiEntity) obj;
        // The chain stops at the first field that differs. Its order follows the constructor
        // parameters and matches the order hashCode uses.
        if (!Intrinsics.areEqual((java.lang.Object) str, (java.lang.Object) payaConfirmRequestApiEntity.comment) || !Intrinsics.areEqual((java.lang.Object) this.sourceDepositNumber, (java.lang.Object) payaConfirmRequestApiEntity.sourceDepositNumber) || !Intrinsics.areEqual((java.lang.Object) this.destinationIban, (java.lang.Object) payaConfirmRequestApiEntity.destinationIban) || !Intrinsics.areEqual(this.amount, payaConfirmRequestApiEntity.amount) || !Intrinsics.areEqual((java.lang.Object) this.destFirstName, (java.lang.Object) payaConfirmRequestApiEntity.destFirstName) || !Intrinsics.areEqual((java.lang.Object) this.destLastName, (java.lang.Object) payaConfirmRequestApiEntity.destLastName) || !Intrinsics.areEqual((java.lang.Object) this.srcComment, (java.lang.Object) payaConfirmRequestApiEntity.srcComment) || !Intrinsics.areEqual((java.lang.Object) this.destComment, (java.lang.Object) payaConfirmRequestApiEntity.destComment) || !Intrinsics.areEqual((java.lang.Object) this.currencyIsoCode, (java.lang.Object) payaConfirmRequestApiEntity.currencyIsoCode) || !Intrinsics.areEqual((java.lang.Object) this.paymentId, (java.lang.Object) payaConfirmRequestApiEntity.paymentId) || !Intrinsics.areEqual((java.lang.Object) this.otp, (java.lang.Object) payaConfirmRequestApiEntity.otp) || !Intrinsics.areEqual((java.lang.Object) this.centralBankTransferDetailType, (java.lang.Object) payaConfirmRequestApiEntity.centralBankTransferDetailType) || !Intrinsics.areEqual((java.lang.Object) this.commissionDepositNumber, (java.lang.Object) payaConfirmRequestApiEntity.commissionDepositNumber) || !Intrinsics.areEqual((java.lang.Object) this.transactionId, (java.lang.Object) payaConfirmRequestApiEntity.transactionId) || !Intrinsics.areEqual((java.lang.Object) this.transferId, (java.lang.Object) payaConfirmRequestApiEntity.transferId)) {
            return false;
        }
        return true;
    }

    /**
     * Adds each field's hash to a running total and multiplies by 31, with null counting as 0.
     * Fields are visited in the same order equals checks them, so equal objects always hash alike.
     * Example: with only transactionId set to "a" (hash 97) the result is 97 * 31 = 3007, and an
     * all-null instance hashes to 0.
     */
    @Override
    public final int hashCode() {
        java.lang.String str = this.comment;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        java.lang.String str2 = this.sourceDepositNumber;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        java.lang.String str3 = this.destinationIban;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        java.lang.Long l = this.amount;
        int hashCode4 = (hashCode3 + (l != null ? l.hashCode() : 0)) * 31;
        java.lang.String str4 = this.destFirstName;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        java.lang.String str5 = this.destLastName;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        java.lang.String str6 = this.srcComment;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        java.lang.String str7 = this.destComment;
        int hashCode8 = (hashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31;
        java.lang.String str8 = this.currencyIsoCode;
        int hashCode9 = (hashCode8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        java.lang.String str9 = this.paymentId;
        int hashCode10 = (hashCode9 + (str9 != null ? str9.hashCode() : 0)) * 31;
        java.lang.String str10 = this.otp;
        int hashCode11 = (hashCode10 + (str10 != null ? str10.hashCode() : 0)) * 31;
        java.lang.String str11 = this.centralBankTransferDetailType;
        int hashCode12 = (hashCode11 + (str11 != null ? str11.hashCode() : 0)) * 31;
        java.lang.String str12 = this.commissionDepositNumber;
        int hashCode13 = (hashCode12 + (str12 != null ? str12.hashCode() : 0)) * 31;
        java.lang.String str13 = this.transactionId;
        int hashCode14 = (hashCode13 + (str13 != null ? str13.hashCode() : 0)) * 31;
        java.lang.String str14 = this.transferId;
        // The last field, transferId, is added without a further multiplication by 31, so with
        // only transferId set to "a" the hash is exactly 97.
        if (str14 != null) {
            i = str14.hashCode();
        }
        return hashCode14 + i;
    }

    /**
     * Prints every field by name in constructor order, null ones as the text null. This includes
     * otp and the deposit and IBAN values exactly as stored.
     */
    @Override
    public final java.lang.String toString() {
        return "PayaConfirmRequestApiEntity(comment=" + this.comment + ", sourceDepositNumber=" + this.sourceDepositNumber + ", destinationIban=" + this.destinationIban + ", amount=" + this.amount + ", destFirstName=" + this.destFirstName + ", destLastName=" + this.destLastName + ", srcComment=" + this.srcComment + ", destComment=" + this.destComment + ", currencyIsoCode=" + this.currencyIsoCode + ", paymentId=" + this.paymentId + ", otp=" + this.otp + ", centralBankTransferDetailType=" + this.centralBankTransferDetailType + ", commissionDepositNumber=" + this.commissionDepositNumber + ", transactionId=" + this.transactionId + ", transferId=" + this.transferId + ")";
    }

    /**
     * Yields the same all-null instance as the public no-argument constructor; being private, only
     * code inside this class can call it.
     */
    private PayaConfirmRequestApiEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
