/*
 * Carries fourteen nullable values that Gson writes and reads under the JSON names given in their
 * SerializedName annotations. An instance is built empty through the public no-argument
 * constructor, which chains through a private byte constructor to null every field, or filled at
 * once through the fourteen-argument constructor. equals and hashCode walk the same fourteen
 * fields in the same order, so instances that compare equal also hash alike, and toString prints
 * all of them.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SatchelDepositToDepositConfirmRequestApiEntity {
    @SerializedName("expiredDate")
    private String expiredDate;
    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;
    @SerializedName("destinationDepositNumber")
    private String destinationDepositNumber;
    @SerializedName("amount")
    private Long amount;
    @SerializedName("currencyIsoCode")
    private String currencyIsoCode;
    @SerializedName("otp")
    private String otp;
    @SerializedName("transferId")
    private String transferId;
    @SerializedName("sourceComment")
    private String sourceComment;
    @SerializedName("destinationComment")
    private String destinationComment;
    @SerializedName("paymentId")
    private String paymentId;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * Boxed Boolean, so this flag has three states: true, false, or null when never set.
     */
    @SerializedName("signSatchel")
    private Boolean signSatchel;

    /**
     * Gson can use a no-argument constructor when it creates instances during deserialization;
     * here it leads through the byte constructor to the all-null state.
     */
    public SatchelDepositToDepositConfirmRequestApiEntity() {
        this((byte) 0);
    }

    /**
     * The byte value is ignored; it only gives this chaining step a signature distinct from the
     * two public constructors.
     */
    private SatchelDepositToDepositConfirmRequestApiEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument as given with no checks, so any of the fourteen values may be null.
     */
    public SatchelDepositToDepositConfirmRequestApiEntity(String expiredDate, String sourceDepositNumber, String destinationDepositNumber, Long amount, String currencyIsoCode, String otp, String transferId, String sourceComment, String destinationComment, String paymentId, String transactionId, String title, String description, Boolean signSatchel) {
        this.expiredDate = expiredDate;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationDepositNumber = destinationDepositNumber;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.otp = otp;
        this.transferId = transferId;
        this.sourceComment = sourceComment;
        this.destinationComment = destinationComment;
        this.paymentId = paymentId;
        this.transactionId = transactionId;
        this.title = title;
        this.description = description;
        this.signSatchel = signSatchel;
    }

    @Override
    public final String toString() {
        return "SatchelDepositToDepositConfirmRequestApiEntity(expiredDate=" + this.expiredDate + ", sourceDepositNumber=" + this.sourceDepositNumber + ", destinationDepositNumber=" + this.destinationDepositNumber + ", amount=" + this.amount + ", currencyIsoCode=" + this.currencyIsoCode + ", otp=" + this.otp + ", transferId=" + this.transferId + ", sourceComment=" + this.sourceComment + ", destinationComment=" + this.destinationComment + ", paymentId=" + this.paymentId + ", transactionId=" + this.transactionId + ", title=" + this.title + ", description=" + this.description + ", signSatchel=" + this.signSatchel + ')';
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0; each step multiplies the running result by 31 before adding
        // the next hash. With only expiredDate set, with hash h, the result is h times 31 to the
        // 13th power, wrapped to int on overflow.
        int result = this.expiredDate != null ? this.expiredDate.hashCode() : 0;
        result = result * 31 + (this.sourceDepositNumber != null ? this.sourceDepositNumber.hashCode() : 0);
        result = result * 31 + (this.destinationDepositNumber != null ? this.destinationDepositNumber.hashCode() : 0);
        result = result * 31 + (this.amount != null ? this.amount.hashCode() : 0);
        result = result * 31 + (this.currencyIsoCode != null ? this.currencyIsoCode.hashCode() : 0);
        result = result * 31 + (this.otp != null ? this.otp.hashCode() : 0);
        result = result * 31 + (this.transferId != null ? this.transferId.hashCode() : 0);
        result = result * 31 + (this.sourceComment != null ? this.sourceComment.hashCode() : 0);
        result = result * 31 + (this.destinationComment != null ? this.destinationComment.hashCode() : 0);
        result = result * 31 + (this.paymentId != null ? this.paymentId.hashCode() : 0);
        result = result * 31 + (this.transactionId != null ? this.transactionId.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        return result * 31 + (this.signSatchel != null ? this.signSatchel.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut avoids comparing the fields of an object with itself.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and since the class is final no subclass can make the
        // comparison one-sided.
        if (!(obj instanceof SatchelDepositToDepositConfirmRequestApiEntity)) {
            return false;
        }
        SatchelDepositToDepositConfirmRequestApiEntity other = (SatchelDepositToDepositConfirmRequestApiEntity) obj;
        // Kotlin's Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
        // unequal, and otherwise defers to equals.
        if (!Intrinsics.areEqual(this.expiredDate, other.expiredDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceDepositNumber, other.sourceDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationDepositNumber, other.destinationDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyIsoCode, other.currencyIsoCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otp, other.otp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferId, other.transferId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceComment, other.sourceComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationComment, other.destinationComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentId, other.paymentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, other.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        // The last field decides the result once every earlier field has matched.
        if (Intrinsics.areEqual(this.signSatchel, other.signSatchel)) {
            return true;
        }
        return false;
    }
}
