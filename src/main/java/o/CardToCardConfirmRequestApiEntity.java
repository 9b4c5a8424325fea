/*
 * Gson-mapped request body for confirming a card-to-card transfer: each field is tied to a JSON
 * key by @SerializedName, so the key, not the Java name, sets the wire format. Callers use either
 * the all-arguments constructor or the empty one, which Gson can also use before it fills fields
 * by reflection. equals, hashCode and toString cover the same eight fields in the same order,
 * which gives the class value semantics.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToCardConfirmRequestApiEntity {

    @SerializedName(value = "amount")
    private Long amount;
    /**
     * The JSON key is spelled destinationPAN while the field is destinationPan; only the
     * annotation value decides what is sent or read.
     */
    @SerializedName(value = "destinationPAN")
    private String destinationPan;
    @SerializedName(value = "approvalCode")
    private String approvalCode;
    @SerializedName(value = "desCardName")
    private String desCardName;
    @SerializedName(value = "transferId")
    private String transferId;
    @SerializedName(value = "sourceCard")
    private SourceCard sourceCard;
    @SerializedName(value = "transferFromDesc")
    private String transferFromDesc;
    @SerializedName(value = "transferToDesc")
    private String transferToDesc;

    /**
     * This is the constructor available for deserialization. Every field starts null except
     * sourceCard, which gets a fresh SourceCard and so is never null here.
     */
    public CardToCardConfirmRequestApiEntity() {
        this(null, null, null, null, null,
                new SourceCard(), null, null);
    }

    /**
     * Stores every argument as given, with no null checks, so unlike the no-argument constructor
     * this one can leave sourceCard null.
     */
    public CardToCardConfirmRequestApiEntity(Long amount, String destinationPan, String approvalCode,
                                      String desCardName, String transferId, SourceCard sourceCard,
                                      String transferFromDesc, String transferToDesc) {
        this.amount = amount;
        this.destinationPan = destinationPan;
        this.approvalCode = approvalCode;
        this.desCardName = desCardName;
        this.transferId = transferId;
        this.sourceCard = sourceCard;
        this.transferFromDesc = transferFromDesc;
        this.transferToDesc = transferToDesc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, and because the class is final no subclass can
        // make the comparison asymmetric.
        if (!(other instanceof CardToCardConfirmRequestApiEntity)) return false;
        CardToCardConfirmRequestApiEntity that = (CardToCardConfirmRequestApiEntity) other;
        // Intrinsics.areEqual treats two nulls as equal and null against a value as unequal, and
        // otherwise calls equals; sourceCard is compared through SourceCard's own equals.
        if (!Intrinsics.areEqual(amount, that.amount)) return false;
        if (!Intrinsics.areEqual(destinationPan, that.destinationPan)) return false;
        if (!Intrinsics.areEqual(approvalCode, that.approvalCode)) return false;
        if (!Intrinsics.areEqual(desCardName, that.desCardName)) return false;
        if (!Intrinsics.areEqual(transferId, that.transferId)) return false;
        if (!Intrinsics.areEqual(sourceCard, that.sourceCard)) return false;
        if (!Intrinsics.areEqual(transferFromDesc, that.transferFromDesc)) return false;
        if (!Intrinsics.areEqual(transferToDesc, that.transferToDesc)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the multiply-by-31 step, so an instance built with all
        // eight fields null hashes to 0; int overflow just wraps around.
        int result = amount == null ? 0 : amount.hashCode();
        result = 31 * result + (destinationPan == null ? 0 : destinationPan.hashCode());
        result = 31 * result + (approvalCode == null ? 0 : approvalCode.hashCode());
        result = 31 * result + (desCardName == null ? 0 : desCardName.hashCode());
        result = 31 * result + (transferId == null ? 0 : transferId.hashCode());
        result = 31 * result + (sourceCard == null ? 0 : sourceCard.hashCode());
        result = 31 * result + (transferFromDesc == null ? 0 : transferFromDesc.hashCode());
        result = 31 * result + (transferToDesc == null ? 0 : transferToDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the destination is labelled with its JSON key spelling,
        // destinationPAN.
        return "CardToCardConfirmRequestApiEntity(amount=" + amount + ", destinationPAN=" + destinationPan + ", approvalCode=" + approvalCode + ", desCardName=" + desCardName + ", transferId=" + transferId + ", sourceCard=" + sourceCard + ", transferFromDesc=" + transferFromDesc + ", transferToDesc=" + transferToDesc + ')';
    }
}
