/*
 * Gson request body for confirming a card-to-IBAN transfer. Each final field is written under its
 * @SerializedName key, and the class has value semantics: equals compares all seven fields
 * null-safely, hashCode folds them in the same order, and toString prints each of them.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToIbanConfirmRequestApiEntity {
    @SerializedName("sourceCard")
    private final SourceCard sourceCard;
    @SerializedName("iban")
    private final String iban;
    @SerializedName("referenceNumber")
    private final Long referenceNumber;
    @SerializedName("amount")
    private final Long amount;
    @SerializedName("transferId")
    private final String transferId;
    @SerializedName("transferFromDesc")
    private final String transferFromDesc;
    @SerializedName("transferToDesc")
    private final String transferToDesc;

    /**
     * No argument is checked, so any field, sourceCard included, may be null when this constructor
     * is used directly.
     */
    public CardToIbanConfirmRequestApiEntity(SourceCard sourceCard, String iban, Long referenceNumber, Long amount, String transferId, String transferFromDesc, String transferToDesc) {
        this.sourceCard = sourceCard;
        this.iban = iban;
        this.referenceNumber = referenceNumber;
        this.amount = amount;
        this.transferId = transferId;
        this.transferFromDesc = transferFromDesc;
        this.transferToDesc = transferToDesc;
    }

    /**
     * Gson uses this constructor when deserialising, so a field missing from the JSON keeps its
     * value from here. sourceCard is therefore a placeholder SourceCard, never null.
     */
    public CardToIbanConfirmRequestApiEntity() {
        this(new SourceCard(null, null, null, null, null, 31), null, null, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without touching any field.
        if (!(obj instanceof CardToIbanConfirmRequestApiEntity)) {
            return false;
        }
        CardToIbanConfirmRequestApiEntity cardToIbanConfirmRequestApiEntity = (CardToIbanConfirmRequestApiEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal, so fields left unset on both objects
        // count as matching; the comparison stops at the first field that differs.
        if (!Intrinsics.areEqual((Object) this.sourceCard, (Object) cardToIbanConfirmRequestApiEntity.sourceCard)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.iban, (Object) cardToIbanConfirmRequestApiEntity.iban)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.referenceNumber, (Object) cardToIbanConfirmRequestApiEntity.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.amount, (Object) cardToIbanConfirmRequestApiEntity.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transferId, (Object) cardToIbanConfirmRequestApiEntity.transferId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transferFromDesc, (Object) cardToIbanConfirmRequestApiEntity.transferFromDesc)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.transferToDesc, (Object) cardToIbanConfirmRequestApiEntity.transferToDesc);
    }

    @Override
    public final int hashCode() {
        SourceCard card = this.sourceCard;
        // i holds the hash of transferToDesc and stays 0 when it is null; as the last field it is
        // added without the extra * 31.
        int i = 0;
        // Each field's hash, or 0 for null, is added and the running total is multiplied by 31
        // before the next field, with int overflow wrapping; for example, with only iban set the
        // result is iban.hashCode() * 31^5.
        int hashCode = (card == null ? 0 : card.hashCode()) * 31;
        String str = this.iban;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.referenceNumber;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.amount;
        int hashCode4 = (hashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str2 = this.transferId;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.transferFromDesc;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.transferToDesc;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public final String toString() {
        // sourceCard is printed through its own toString, and null fields print as "null".
        return "CardToIbanConfirmRequestApiEntity(sourceCard=" + this.sourceCard + ", iban=" + this.iban + ", referenceNumber=" + this.referenceNumber + ", amount=" + this.amount + ", transferId=" + this.transferId + ", transferFromDesc=" + this.transferFromDesc + ", transferToDesc=" + this.transferToDesc + ')';
    }
}
