package mobile.banking.data.card.source.add.inquiryname.model;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

import o.ActivationState;
import kotlin.jvm.internal.Intrinsics;

public final class AddNewSourceCardRequestDomainEntity implements Parcelable {
    /**
     * Android finds this field by the name CREATOR when unparceling, so renaming it or changing
     * its type stops instances from being read back.
     */
    public static final Parcelable.Creator<AddNewSourceCardRequestDomainEntity> CREATOR = (Parcelable.Creator) new Creator();
    public String keyId;
    public String transactionId;
    public String cardNumber;
    public String cardName;
    public Long noteBookId;
    public String helperCardNumber;
    public String expireDate;
    /**
     * Private with no setter in this class, so it is set only through a constructor; unlike the
     * other fields it is parceled by its enum name.
     */
    private ActivationState shaparakActivationState;

    public AddNewSourceCardRequestDomainEntity(String keyId, String transactionId, String cardNumber, String cardName, Long noteBookId, String helperCardNumber, String expireDate, ActivationState activationState) {
        this.keyId = keyId;
        this.transactionId = transactionId;
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.noteBookId = noteBookId;
        this.helperCardNumber = helperCardNumber;
        this.expireDate = expireDate;
        this.shaparakActivationState = activationState;
    }

    // Each set bit of the mask replaces the matching argument with null (default value).
    public AddNewSourceCardRequestDomainEntity(String keyId, String transactionId, String cardNumber, String cardName, Long noteBookId, String helperCardNumber, String expireDate, ActivationState activationState, int mask) {
        // Example: mask 16 (bit 4) nulls only noteBookId and keeps the other seven arguments,
        // while mask 255 sets all eight low bits and nulls every field. Bits above 128 have no
        // effect.
        this((mask & 1) != 0 ? null : keyId, (mask & 2) != 0 ? null : transactionId, (mask & 4) != 0 ? null : cardNumber, (mask & 8) != 0 ? null : cardName, (mask & 16) != 0 ? null : noteBookId, (mask & 32) != 0 ? null : helperCardNumber, (mask & 64) != 0 ? null : expireDate, (mask & 128) != 0 ? null : activationState);
    }

    /**
     * Only cardNumber, cardName and expireDate reach the result. keyId, transactionId, noteBookId,
     * helperCardNumber and the activation state are dropped, and the other object positions are
     * passed as null.
     */
    public final SourceCardResponseDomainModel toDomainModel() {
        return new SourceCardResponseDomainModel(cardNumber, cardName, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, expireDate, null, null, null, null, -4, 30);
    }

    public AddNewSourceCardRequestDomainEntity() {
        // Mask 255 clears all eight arguments, so every field of the result is null whatever is
        // passed in.
        this(null, null, null, null, null, null, null, null, 255);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all eight fields in declaration order and stops at the first mismatch. Strings and
     * the Long go through the null-safe Intrinsics.areEqual, so two nulls match, while the
     * activation state is compared by identity, which is enough for enum constants.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddNewSourceCardRequestDomainEntity)) {
            return false;
        }
        AddNewSourceCardRequestDomainEntity addNewSourceCardRequestDomainEntity = (AddNewSourceCardRequestDomainEntity) object;
        if (!Intrinsics.areEqual((Object) this.keyId, (Object) addNewSourceCardRequestDomainEntity.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transactionId, (Object) addNewSourceCardRequestDomainEntity.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cardNumber, (Object) addNewSourceCardRequestDomainEntity.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cardName, (Object) addNewSourceCardRequestDomainEntity.cardName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noteBookId, addNewSourceCardRequestDomainEntity.noteBookId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.helperCardNumber, (Object) addNewSourceCardRequestDomainEntity.helperCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.expireDate, (Object) addNewSourceCardRequestDomainEntity.expireDate)) {
            return false;
        }
        return this.shaparakActivationState == addNewSourceCardRequestDomainEntity.shaparakActivationState;
    }

    /**
     * Folds the fields in equals order as h = (h + fieldHash) * 31, with 0 for null, so equal
     * objects hash alike. Example: with only cardName "A" set (hash 65), four later multiplies
     * give 65 * 31^4 = 60028865, and the last field adds 0 with no further multiply.
     */
    @Override
    public final int hashCode() {
        String keyId = this.keyId;
        int keyIdHash = (keyId == null ? 0 : keyId.hashCode()) * 31;
        String transactionId = this.transactionId;
        int transactionIdHash = (keyIdHash + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        String cardNumber = this.cardNumber;
        int cardNumberHash = (transactionIdHash + (cardNumber == null ? 0 : cardNumber.hashCode())) * 31;
        String cardName = this.cardName;
        int cardNameHash = (cardNumberHash + (cardName == null ? 0 : cardName.hashCode())) * 31;
        Long noteBookId = this.noteBookId;
        int noteBookIdHash = (cardNameHash + (noteBookId == null ? 0 : noteBookId.hashCode())) * 31;
        String helperCardNumber = this.helperCardNumber;
        int helperCardNumberHash = (noteBookIdHash + (helperCardNumber == null ? 0 : helperCardNumber.hashCode())) * 31;
        String expireDate = this.expireDate;
        int expireDateHash = (helperCardNumberHash + (expireDate == null ? 0 : expireDate.hashCode())) * 31;
        ActivationState activationState = this.shaparakActivationState;
        return expireDateHash + (activationState != null ? activationState.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order, including both card numbers.
     */
    @Override
    public final String toString() {
        String keyId = this.keyId;
        String transactionId = this.transactionId;
        String cardNumber = this.cardNumber;
        String cardName = this.cardName;
        Long noteBookId = this.noteBookId;
        String helperCardNumber = this.helperCardNumber;
        String expireDate = this.expireDate;
        ActivationState activationState = this.shaparakActivationState;
        return "AddNewSourceCardRequestDomainEntity(keyId=" + keyId + ", transactionId=" + transactionId + ", cardNumber=" + cardNumber + ", cardName=" + cardName + ", noteBookId=" + noteBookId + ", helperCardNumber=" + helperCardNumber + ", expireDate=" + expireDate + ", shaparakActivationState=" + activationState + ')';
    }

    /**
     * Strings are written directly because Parcel.writeString accepts null. The Long and the
     * activation state are each preceded by an int flag: 0 means null and nothing follows, and 1
     * is followed by the long or by the state's name().
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws before anything is written if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.keyId);
        parcel.writeString(this.transactionId);
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.cardName);
        Long noteBookId = this.noteBookId;
        if (noteBookId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(noteBookId.longValue());
        }
        parcel.writeString(this.helperCardNumber);
        parcel.writeString(this.expireDate);
        ActivationState activationState = this.shaparakActivationState;
        if (activationState == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(activationState.name());
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; reading one out of
     * order would shift every later value.
     */
    public static final class Creator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String keyId = parcel.readString();
            String transactionId = parcel.readString();
            String cardNumber = parcel.readString();
            String cardName = parcel.readString();
            // A 0 flag means null and no long follows; any other flag reads the long.
            Long noteBookId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String helperCardNumber = parcel.readString();
            String expireDate = parcel.readString();
            // The last flag is read inside the argument list after expireDate.
            // ActivationState.valueOf fails if the stored name matches no constant.
            return new AddNewSourceCardRequestDomainEntity(keyId, transactionId, cardNumber, cardName, noteBookId, helperCardNumber, expireDate, parcel.readInt() == 0 ? null : ActivationState.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new AddNewSourceCardRequestDomainEntity[i];
        }
    }
}
