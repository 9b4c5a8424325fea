/*
 * Carries a confirm request as a Gson data object. Each of the 18 nullable fields maps to the JSON
 * key in its @SerializedName annotation, and Gson uses that key instead of the Java field name.
 * Values go in through the all-fields constructor, or all start null through the no-argument one.
 * equals, hashCode and toString cover the same 18 fields in the same order, so two requests built
 * from equal values compare equal, hash the same and print alike.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SatchelSatnaConfirmRequestApiEntity {
    @SerializedName("transferId")
    private String transferId;
    /**
     * A boxed Long, so an absent amount stays null rather than becoming 0; equals compares it by
     * value through Long.equals.
     */
    @SerializedName("amount")
    private Long amount;
    @SerializedName("srcDeposit")
    private String srcDeposit;
    @SerializedName("destDeposit")
    private String destDeposit;
    @SerializedName("centralBankTransferDetailType")
    private String centralBankTransferDetailType;
    @SerializedName("expiredDate")
    private String expiredDate;
    @SerializedName("description")
    private String description;
    @SerializedName("otp")
    private String otp;
    @SerializedName("title")
    private String title;
    @SerializedName("instructionId")
    private String instructionId;
    @SerializedName("destFirstName")
    private String destFirstName;
    @SerializedName("destLastName")
    private String destLastName;
    @SerializedName("comment")
    private String comment;
    @SerializedName("commissionDepositNumber")
    private String commissionDepositNumber;
    @SerializedName("currencyIsoCode")
    private String currencyIsoCode;
    /**
     * The three Boolean flags are nullable, so each has three states: null, true and false are all
     * distinct under equals, and null hashes as 0 while true and false hash as 1231 and 1237.
     */
    @SerializedName("signSatchel")
    private Boolean signSatchel;
    @SerializedName("approveNow")
    private Boolean approveNow;
    @SerializedName("isEdareMoamelateRyali")
    private Boolean isEdareMoamelateRyali;

    /**
     * Folds the fields in declaration order: add the field's hash (0 for null), then multiply by
     * 31, with int overflow wrapping silently. For example, with only amount set to 5L the running
     * value is 0 after transferId and 155 after amount. It is then multiplied by 31 at each of the
     * next 15 fields, giving 5 times 31 to the 16th power wrapped to int; the last flag is added
     * without a final multiply.
     */
    @Override
    public final int hashCode() {
        String transferId = this.transferId;
        int result = (transferId == null ? 0 : transferId.hashCode()) * 31;
        Long amount = this.amount;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        String srcDeposit = this.srcDeposit;
        result = (result + (srcDeposit == null ? 0 : srcDeposit.hashCode())) * 31;
        String destDeposit = this.destDeposit;
        result = (result + (destDeposit == null ? 0 : destDeposit.hashCode())) * 31;
        String centralBankTransferDetailType = this.centralBankTransferDetailType;
        result = (result + (centralBankTransferDetailType == null ? 0 : centralBankTransferDetailType.hashCode())) * 31;
        String expiredDate = this.expiredDate;
        result = (result + (expiredDate == null ? 0 : expiredDate.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String otp = this.otp;
        result = (result + (otp == null ? 0 : otp.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String instructionId = this.instructionId;
        result = (result + (instructionId == null ? 0 : instructionId.hashCode())) * 31;
        String destFirstName = this.destFirstName;
        result = (result + (destFirstName == null ? 0 : destFirstName.hashCode())) * 31;
        String destLastName = this.destLastName;
        result = (result + (destLastName == null ? 0 : destLastName.hashCode())) * 31;
        String comment = this.comment;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        String commissionDepositNumber = this.commissionDepositNumber;
        result = (result + (commissionDepositNumber == null ? 0 : commissionDepositNumber.hashCode())) * 31;
        String currencyIsoCode = this.currencyIsoCode;
        result = (result + (currencyIsoCode == null ? 0 : currencyIsoCode.hashCode())) * 31;
        Boolean signSatchel = this.signSatchel;
        result = (result + (signSatchel == null ? 0 : signSatchel.hashCode())) * 31;
        Boolean approveNow = this.approveNow;
        result = (result + (approveNow == null ? 0 : approveNow.hashCode())) * 31;
        Boolean isEdareMoamelateRyali = this.isEdareMoamelateRyali;
        // The last field is added but not multiplied, so an object with only isEdareMoamelateRyali
        // set to true hashes to exactly 1231.
        return result + (isEdareMoamelateRyali != null ? isEdareMoamelateRyali.hashCode() : 0);
    }

    /**
     * Prints every field as name=value in declaration order, with null fields shown as the text
     * null.
     */
    @Override
    public final String toString() {
        return "SatchelSatnaConfirmRequestApiEntity(transferId=" + this.transferId + ", amount=" + this.amount + ", srcDeposit=" + this.srcDeposit + ", destDeposit=" + this.destDeposit + ", centralBankTransferDetailType=" + this.centralBankTransferDetailType + ", expiredDate=" + this.expiredDate + ", description=" + this.description + ", otp=" + this.otp + ", title=" + this.title + ", instructionId=" + this.instructionId + ", destFirstName=" + this.destFirstName + ", destLastName=" + this.destLastName + ", comment=" + this.comment + ", commissionDepositNumber=" + this.commissionDepositNumber + ", currencyIsoCode=" + this.currencyIsoCode + ", signSatchel=" + this.signSatchel + ", approveNow=" + this.approveNow + ", isEdareMoamelateRyali=" + this.isEdareMoamelateRyali + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        // The same-reference shortcut returns true for x.equals(x) without reading any field.
        if (this == obj) {
            return true;
        }
        // Rejects null and any other type; the class is final, so instanceof here matches exactly
        // this class.
        if (!(obj instanceof SatchelSatnaConfirmRequestApiEntity)) {
            return false;
        }
        SatchelSatnaConfirmRequestApiEntity other = (SatchelSatnaConfirmRequestApiEntity) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal while a null against
        // a value does not; the chain stops at the first differing field.
        return Intrinsics.areEqual((Object) this.transferId, (Object) other.transferId) && Intrinsics.areEqual(this.amount, other.amount) && Intrinsics.areEqual((Object) this.srcDeposit, (Object) other.srcDeposit) && Intrinsics.areEqual((Object) this.destDeposit, (Object) other.destDeposit) && Intrinsics.areEqual((Object) this.centralBankTransferDetailType, (Object) other.centralBankTransferDetailType) && Intrinsics.areEqual((Object) this.expiredDate, (Object) other.expiredDate) && Intrinsics.areEqual((Object) this.description, (Object) other.description) && Intrinsics.areEqual((Object) this.otp, (Object) other.otp) && Intrinsics.areEqual((Object) this.title, (Object) other.title) && Intrinsics.areEqual((Object) this.instructionId, (Object) other.instructionId) && Intrinsics.areEqual((Object) this.destFirstName, (Object) other.destFirstName) && Intrinsics.areEqual((Object) this.destLastName, (Object) other.destLastName) && Intrinsics.areEqual((Object) this.comment, (Object) other.comment) && Intrinsics.areEqual((Object) this.commissionDepositNumber, (Object) other.commissionDepositNumber) && Intrinsics.areEqual((Object) this.currencyIsoCode, (Object) other.currencyIsoCode) && Intrinsics.areEqual(this.signSatchel, other.signSatchel) && Intrinsics.areEqual(this.approveNow, other.approveNow) && Intrinsics.areEqual(this.isEdareMoamelateRyali, other.isEdareMoamelateRyali);
    }

    /**
     * Private helper that the public no-argument constructor calls with a dummy byte; it sets
     * every field to null through the main constructor.
     */
    private SatchelSatnaConfirmRequestApiEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument as given, with no checks, so any field may be null.
     */
    public SatchelSatnaConfirmRequestApiEntity(String transferId, Long amount, String srcDeposit, String destDeposit, String centralBankTransferDetailType, String expiredDate, String description, String otp, String title, String instructionId, String destFirstName, String destLastName, String comment, String commissionDepositNumber, String currencyIsoCode, Boolean signSatchel, Boolean approveNow, Boolean isEdareMoamelateRyali) {
        this.transferId = transferId;
        this.amount = amount;
        this.srcDeposit = srcDeposit;
        this.destDeposit = destDeposit;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
        this.expiredDate = expiredDate;
        this.description = description;
        this.otp = otp;
        this.title = title;
        this.instructionId = instructionId;
        this.destFirstName = destFirstName;
        this.destLastName = destLastName;
        this.comment = comment;
        this.commissionDepositNumber = commissionDepositNumber;
        this.currencyIsoCode = currencyIsoCode;
        this.signSatchel = signSatchel;
        this.approveNow = approveNow;
        this.isEdareMoamelateRyali = isEdareMoamelateRyali;
    }

    /**
     * Builds an instance whose 18 fields are all null; it equals any other such instance and
     * hashes to 0.
     */
    public SatchelSatnaConfirmRequestApiEntity() {
        this((byte) 0);
    }
}
