/*
 * Immutable request body for confirming a card-to-deposit transfer. Gson @SerializedName gives
 * each field its JSON key. The public no-argument constructor goes through the private byte
 * constructor, which leaves every scalar field null but supplies a default SourceCard. equals,
 * hashCode and toString all walk the same eight fields in declaration order, so a new field has to
 * be added to all three.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CardToDepositConfirmRequestApiEntity {
    @SerializedName("transferId")
    private final String transferId;
    @SerializedName("sourceCard")
    private final SourceCard sourceCard;
    @SerializedName("destinationDepositNumber")
    private final String destinationDepositNumber;
    @SerializedName("amount")
    private final Long amount;
    @SerializedName("transferFromDesc")
    private final String transferFromDesc;
    @SerializedName("transferToDesc")
    private final String transferToDesc;
    @SerializedName("destinationDepositName")
    private final String destinationDepositName;
    @SerializedName("authorizeReferenceNumber")
    private final Long authorizeReferenceNumber;

    /**
     * Because sourceCard is non-null here, an instance built with no arguments never equals one
     * built through the full constructor with a null card, and the two hash differently.
     */
    private CardToDepositConfirmRequestApiEntity(byte b) {
        // mask 31: all five card fields take their defaults
        this(null, new SourceCard(null, null, null, null, null, 31), null, null, null, null, null, null);
    }

    public CardToDepositConfirmRequestApiEntity(String transferId, SourceCard sourceCard, String destinationDepositNumber, Long amount, String transferFromDesc, String transferToDesc, String destinationDepositName, Long authorizeReferenceNumber) {
        this.transferId = transferId;
        this.sourceCard = sourceCard;
        this.destinationDepositNumber = destinationDepositNumber;
        this.amount = amount;
        this.transferFromDesc = transferFromDesc;
        this.transferToDesc = transferToDesc;
        this.destinationDepositName = destinationDepositName;
        this.authorizeReferenceNumber = authorizeReferenceNumber;
    }

    /**
     * This is the only public way to get the defaulted instance; the full constructor below stores
     * its arguments as given, nulls included.
     */
    public CardToDepositConfirmRequestApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early, and the instanceof test also rejects null before any
        // field is read.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardToDepositConfirmRequestApiEntity)) {
            return false;
        }
        CardToDepositConfirmRequestApiEntity other = (CardToDepositConfirmRequestApiEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so strings
        // compare by exact content. The sourceCard check relies on SourceCard's own equals.
        if (!Intrinsics.areEqual((Object) this.transferId, (Object) other.transferId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceCard, other.sourceCard)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationDepositNumber, (Object) other.destinationDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transferFromDesc, (Object) other.transferFromDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transferToDesc, (Object) other.transferToDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destinationDepositName, (Object) other.destinationDepositName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorizeReferenceNumber, other.authorizeReferenceNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String transferId = this.transferId;
        int i = 0;
        // Each null field adds 0 to a fold that multiplies by 31 at every step. E.g. if only
        // authorizeReferenceNumber = 5L is set, every earlier term is 0 and the result is 5. The
        // fold may overflow int, and it wraps without error.
        int transferIdHash = transferId == null ? 0 : transferId.hashCode();
        SourceCard sourceCard = this.sourceCard;
        int sourceCardHash = sourceCard == null ? 0 : sourceCard.hashCode();
        String destinationDepositNumber = this.destinationDepositNumber;
        int destinationDepositNumberHash = destinationDepositNumber == null ? 0 : destinationDepositNumber.hashCode();
        Long amount = this.amount;
        int amountHash = amount == null ? 0 : amount.hashCode();
        String transferFromDesc = this.transferFromDesc;
        int transferFromDescHash = transferFromDesc == null ? 0 : transferFromDesc.hashCode();
        String transferToDesc = this.transferToDesc;
        int transferToDescHash = transferToDesc == null ? 0 : transferToDesc.hashCode();
        String destinationDepositName = this.destinationDepositName;
        int destinationDepositNameHash = destinationDepositName == null ? 0 : destinationDepositName.hashCode();
        Long authorizeReferenceNumber = this.authorizeReferenceNumber;
        if (authorizeReferenceNumber != null) {
            i = authorizeReferenceNumber.hashCode();
        }
        // The field order here must match the order equals compares, or equal objects could hash
        // differently after an edit.
        return (((((((((((((transferIdHash * 31) + sourceCardHash) * 31) + destinationDepositNumberHash) * 31) + amountHash) * 31) + transferFromDescHash) * 31) + transferToDescHash) * 31) + destinationDepositNameHash) * 31) + i;
    }

    @Override
    public final String toString() {
        // Nulls print as "null", and the nested card prints through SourceCard's own toString.
        StringBuilder sb = new StringBuilder("CardToDepositConfirmRequestApiEntity(transferId=");
        sb.append(this.transferId);
        sb.append(", sourceCard=");
        sb.append(this.sourceCard);
        sb.append(", destinationDepositNumber=");
        sb.append(this.destinationDepositNumber);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", transferFromDesc=");
        sb.append(this.transferFromDesc);
        sb.append(", transferToDesc=");
        sb.append(this.transferToDesc);
        sb.append(", destinationDepositName=");
        sb.append(this.destinationDepositName);
        sb.append(", authorizeReferenceNumber=");
        sb.append(this.authorizeReferenceNumber);
        sb.append(')');
        return sb.toString();
    }
}
