/*
 * Holds the fields of a confirmation response that Gson fills from JSON, each field bound to the
 * key in its SerializedName annotation. The public no-argument constructor leaves every field null
 * through the private byte-tagged one, so any key absent from the JSON stays null. equals,
 * hashCode and toString give value semantics over all fourteen fields, treating null as an
 * ordinary value.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class SatnaConfirmResponseApiEntity {
    /**
     * Compared with BigDecimal.equals, which also compares scale, so two responses whose amounts
     * are 1000 and 1000.00 are not equal even though the numbers match.
     */
    @SerializedName("amount")
    public BigDecimal amount;
    @SerializedName("beneficiaryName")
    public String beneficiaryName;
    @SerializedName("centralBankTransferDetailType")
    public String centralBankTransferDetailType;
    @SerializedName("clientRequestId")
    public String clientRequestId;
    @SerializedName("comment")
    public String comment;
    @SerializedName("date")
    public String date;
    @SerializedName("destinationBankName")
    public String destinationBankName;
    @SerializedName("destinationIban")
    public String destinationIban;
    @SerializedName("itemNumber")
    public Long itemNumber;
    @SerializedName("note")
    public String note;
    @SerializedName("srcDeposit")
    public String srcDeposit;
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("uiReferenceNumber")
    public String uiReferenceNumber;
    @SerializedName("userAccessId")
    public Long userAccessId;

    /**
     * The byte parameter is never read; it only gives this constructor a signature distinct from
     * the public no-argument one.
     */
    private SatnaConfirmResponseApiEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    private SatnaConfirmResponseApiEntity(Long timestamp, String clientRequestId, String date, Long itemNumber, Long userAccessId, String uiReferenceNumber, String srcDeposit, String destinationIban, String beneficiaryName, String destinationBankName, BigDecimal amount, String comment, String note, String centralBankTransferDetailType) {
        // Boxed Long values are stored as given, so a null timestamp stays distinct from 0L in
        // equals and in toString; in hashCode, though, null and 0L both contribute 0.
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.date = date;
        this.itemNumber = itemNumber;
        this.userAccessId = userAccessId;
        this.uiReferenceNumber = uiReferenceNumber;
        this.srcDeposit = srcDeposit;
        this.destinationIban = destinationIban;
        this.beneficiaryName = beneficiaryName;
        this.destinationBankName = destinationBankName;
        this.amount = amount;
        this.comment = comment;
        this.note = note;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
    }

    /**
     * Gson can build instances through this no-argument constructor before writing the parsed
     * fields. The fields are public and not final, so they can also change after parsing; changing
     * one on an instance held in a hash-based collection changes its hashCode.
     */
    public SatnaConfirmResponseApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for any other class, so both give false before any cast
        // is attempted.
        if (!(obj instanceof SatnaConfirmResponseApiEntity)) {
            return false;
        }
        // Fields are compared one by one in constructor parameter order. Intrinsics.areEqual
        // counts two nulls as equal and a null against a non-null as unequal; otherwise it defers
        // to equals.
        if (!Intrinsics.areEqual(this.timestamp, ((SatnaConfirmResponseApiEntity) obj).timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) ((SatnaConfirmResponseApiEntity) obj).clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.date, (Object) ((SatnaConfirmResponseApiEntity) obj).date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemNumber, ((SatnaConfirmResponseApiEntity) obj).itemNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAccessId, ((SatnaConfirmResponseApiEntity) obj).userAccessId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.uiReferenceNumber, (Object) ((SatnaConfirmResponseApiEntity) obj).uiReferenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.srcDeposit, (Object) ((SatnaConfirmResponseApiEntity) obj).srcDeposit)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationIban, (Object) ((SatnaConfirmResponseApiEntity) obj).destinationIban)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.beneficiaryName, (Object) ((SatnaConfirmResponseApiEntity) obj).beneficiaryName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationBankName, (Object) ((SatnaConfirmResponseApiEntity) obj).destinationBankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, ((SatnaConfirmResponseApiEntity) obj).amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.comment, (Object) ((SatnaConfirmResponseApiEntity) obj).comment)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.note, (Object) ((SatnaConfirmResponseApiEntity) obj).note)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.centralBankTransferDetailType, (Object) ((SatnaConfirmResponseApiEntity) obj).centralBankTransferDetailType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long timestamp = this.timestamp;
        // Starts at 0 and stays 0 when centralBankTransferDetailType is null, matching the
        // null-to-0 rule used for every other field.
        int typeHash = 0;
        int timestampHash = timestamp != null ? timestamp.hashCode() : 0;
        String clientRequestId = this.clientRequestId;
        int clientRequestIdHash = clientRequestId != null ? clientRequestId.hashCode() : 0;
        String date = this.date;
        int dateHash = date != null ? date.hashCode() : 0;
        Long itemNumber = this.itemNumber;
        int itemNumberHash = itemNumber != null ? itemNumber.hashCode() : 0;
        Long userAccessId = this.userAccessId;
        int userAccessIdHash = userAccessId != null ? userAccessId.hashCode() : 0;
        String uiReferenceNumber = this.uiReferenceNumber;
        int uiReferenceNumberHash = uiReferenceNumber != null ? uiReferenceNumber.hashCode() : 0;
        String srcDeposit = this.srcDeposit;
        int srcDepositHash = srcDeposit != null ? srcDeposit.hashCode() : 0;
        String destinationIban = this.destinationIban;
        int destinationIbanHash = destinationIban != null ? destinationIban.hashCode() : 0;
        String beneficiaryName = this.beneficiaryName;
        int beneficiaryNameHash = beneficiaryName != null ? beneficiaryName.hashCode() : 0;
        String destinationBankName = this.destinationBankName;
        int destinationBankNameHash = destinationBankName != null ? destinationBankName.hashCode() : 0;
        BigDecimal amount = this.amount;
        int amountHash = amount != null ? amount.hashCode() : 0;
        String comment = this.comment;
        int commentHash = comment != null ? comment.hashCode() : 0;
        String note = this.note;
        int noteHash = note != null ? note.hashCode() : 0;
        String centralBankTransferDetailType = this.centralBankTransferDetailType;
        if (centralBankTransferDetailType != null) {
            typeHash = centralBankTransferDetailType.hashCode();
        }
        // Combines the fourteen field hashes in constructor order as a base-31 polynomial, with
        // int overflow wrapping. For example, if only note and centralBankTransferDetailType are
        // set, with hashes n and t, the result is n * 31 + t. Every field used by equals
        // contributes, so equal objects get equal hashes.
        return (((((((((((((((((((((((((timestampHash * 31) + clientRequestIdHash) * 31) + dateHash) * 31) + itemNumberHash) * 31) + userAccessIdHash) * 31) + uiReferenceNumberHash) * 31) + srcDepositHash) * 31) + destinationIbanHash) * 31) + beneficiaryNameHash) * 31) + destinationBankNameHash) * 31) + amountHash) * 31) + commentHash) * 31) + noteHash) * 31) + typeHash;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, and amount prints through BigDecimal.toString, which
        // can use exponent notation for some scales.
        return "SatnaConfirmResponseApiEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", date=" + this.date + ", itemNumber=" + this.itemNumber + ", userAccessId=" + this.userAccessId + ", uiReferenceNumber=" + this.uiReferenceNumber + ", srcDeposit=" + this.srcDeposit + ", destinationIban=" + this.destinationIban + ", beneficiaryName=" + this.beneficiaryName + ", destinationBankName=" + this.destinationBankName + ", amount=" + this.amount + ", comment=" + this.comment + ", note=" + this.note + ", centralBankTransferDetailType=" + this.centralBankTransferDetailType + ')';
    }
}
