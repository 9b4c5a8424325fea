/*
 * Holds the data for a request to add a source card: key and transaction ids, card number and
 * name, a notebook id, a helper card number, an expire date and an activation state. Equality and
 * hashing cover all eight fields. The object can cross a Parcel through CREATOR, which reads
 * fields in the same order writeToParcel writes them. RequestMethod() turns the request into a
 * SourceCardResponseDomainModel.
 */
package mobile.banking.data.card.source.add.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

import o.ActivationState;

public final class AddNewSourceCardRequestDomainEntity implements Parcelable {
    public static final Parcelable.Creator<AddNewSourceCardRequestDomainEntity> CREATOR = new RequestMethod();
    public String keyId;
    public String transactionId;
    public String cardNumber;
    public String cardName;
    public Long noteBookId;
    public String helperCardNumber;
    public String expireDate;
    /**
     * Unlike the public fields, this one can be set only through the full constructor, which
     * includes parcel restore.
     */
    private ActivationState shaparakActivationState;

    public static final class RequestMethod implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int i) {
            return new AddNewSourceCardRequestDomainEntity[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            String keyId = parcel.readString();
            String transactionId = parcel.readString();
            String cardNumber = parcel.readString();
            String cardName = parcel.readString();
            // A leading int flag of 0 means the value was null, and no long follows. This mirrors
            // the flag written in writeToParcel.
            Long noteBookId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String helperCardNumber = parcel.readString();
            String expireDate = parcel.readString();
            // Reads the enum back by its constant name. If no constant has that name, valueOf
            // throws IllegalArgumentException, so renaming a constant breaks restoring parcels
            // written earlier.
            ActivationState shaparakActivationState = parcel.readInt() == 0 ? null : ActivationState.valueOf(parcel.readString());
            return new AddNewSourceCardRequestDomainEntity(keyId, transactionId, cardNumber, cardName, noteBookId, helperCardNumber, expireDate, shaparakActivationState);
        }
    }

    public AddNewSourceCardRequestDomainEntity() {
        // Mask 255 sets bits 1 through 16, so the mask constructor nulls all five leading fields.
        // The other three are always null there, so every field starts null.
        this(null, null, null, null, null, 255);
    }

    public AddNewSourceCardRequestDomainEntity(String keyId, String transactionId, String cardNumber, String cardName, Long noteBookId, String helperCardNumber, String expireDate, ActivationState shaparakActivationState) {
        this.keyId = keyId;
        this.transactionId = transactionId;
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.noteBookId = noteBookId;
        this.helperCardNumber = helperCardNumber;
        this.expireDate = expireDate;
        this.shaparakActivationState = shaparakActivationState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "AddNewSourceCardRequestDomainEntity(keyId=" + this.keyId + ", transactionId=" + this.transactionId + ", cardNumber=" + this.cardNumber + ", cardName=" + this.cardName + ", noteBookId=" + this.noteBookId + ", helperCardNumber=" + this.helperCardNumber + ", expireDate=" + this.expireDate + ", shaparakActivationState=" + this.shaparakActivationState + ')';
    }

    public final int hashCode() {
        String keyId = this.keyId;
        String transactionId = this.transactionId;
        String cardNumber = this.cardNumber;
        String cardName = this.cardName;
        // Applies the usual 31-multiplier hash over the first four fields, with null counted as 0.
        // The product is left ready for noteBookId's hash to be added next.
        int hashCode = (((((((keyId == null ? 0 : keyId.hashCode()) * 31) + (transactionId == null ? 0 : transactionId.hashCode())) * 31) + (cardNumber == null ? 0 : cardNumber.hashCode())) * 31) + (cardName == null ? 0 : cardName.hashCode())) * 31;
        Long noteBookId = this.noteBookId;
        int hashCode2 = noteBookId == null ? 0 : noteBookId.hashCode();
        String helperCardNumber = this.helperCardNumber;
        int hashCode3 = helperCardNumber == null ? 0 : helperCardNumber.hashCode();
        String expireDate = this.expireDate;
        int hashCode4 = expireDate == null ? 0 : expireDate.hashCode();
        ActivationState shaparakActivationState = this.shaparakActivationState;
        return ((((((hashCode + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (shaparakActivationState != null ? shaparakActivationState.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddNewSourceCardRequestDomainEntity)) {
            return false;
        }
        AddNewSourceCardRequestDomainEntity other = (AddNewSourceCardRequestDomainEntity) obj;
        // The activation state is compared with != by identity. This works because enum constants
        // are singletons.
        if (!Objects.equals(this.keyId, other.keyId) || !Objects.equals(this.transactionId, other.transactionId) || !Objects.equals(this.cardNumber, other.cardNumber) || !Objects.equals(this.cardName, other.cardName) || !Objects.equals(this.noteBookId, other.noteBookId) || !Objects.equals(this.helperCardNumber, other.helperCardNumber) || !Objects.equals(this.expireDate, other.expireDate) || this.shaparakActivationState != other.shaparakActivationState) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.keyId);
        parcel.writeString(this.transactionId);
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.cardName);
        Long noteBookId = this.noteBookId;
        // A presence flag is written before the nullable Long, since a Parcel has no null marker
        // for primitives. createFromParcel must read the flag first.
        if (noteBookId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(noteBookId.longValue());
        }
        parcel.writeString(this.helperCardNumber);
        parcel.writeString(this.expireDate);
        ActivationState shaparakActivationState = this.shaparakActivationState;
        // Writes the enum by name, behind the same kind of presence flag. Keep this in step with
        // the read at the matching position in createFromParcel.
        if (shaparakActivationState == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(shaparakActivationState.name());
        }
    }

    // Builds a source card model from the card number, card name and expire date
    public final SourceCardResponseDomainModel RequestMethod() {
        String cardName = this.cardName;
        String cardNumber = this.cardNumber;
        String expireDate = this.expireDate;
        // Only the card number, name and expire date are copied. keyId, transactionId, noteBookId,
        // helperCardNumber and the activation state are dropped, and all other model arguments are
        // null.
        return new SourceCardResponseDomainModel(cardNumber, cardName, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, expireDate, null, null, null, null, -4, 30);
    }

    // Bits of the mask select which of the first five arguments are replaced by null
    public AddNewSourceCardRequestDomainEntity(String keyId, String transactionId, String cardNumber, String cardName, Long noteBookId, int i) {
        // Mask bits above 16 have no effect here, and the last three fields are always null. For
        // example, mask 5 (bits 1 and 4) nulls keyId and cardNumber but keeps transactionId,
        // cardName and noteBookId.
        this((i & 1) != 0 ? null : keyId, (i & 2) != 0 ? null : transactionId, (i & 4) != 0 ? null : cardNumber, (i & 8) != 0 ? null : cardName, (i & 16) != 0 ? null : noteBookId, null, null, null);
    }
}
