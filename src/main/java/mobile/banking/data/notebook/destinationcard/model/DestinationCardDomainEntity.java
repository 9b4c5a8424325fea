/*
 * Immutable value that holds one saved destination card: its ids, order, number, name, source flag
 * and bank BIN data. Equality and hashing cover all seven fields. The nested creator rebuilds an
 * instance by reading the parcel in exactly the order writeToParcel writes it. The card number is
 * also exposed through CardNumberHolder.
 */
package mobile.banking.data.notebook.destinationcard.model;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.model.BankBinModel;

import kotlin.jvm.internal.Intrinsics;

import o.CardNumberHolder;

public final class DestinationCardDomainEntity implements Parcelable, CardNumberHolder {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; the cast only
     * turns the raw creator into the typed form.
     */
    public static final Parcelable.Creator<DestinationCardDomainEntity> CREATOR = (Parcelable.Creator) new DestinationCardCreator();
    public final long id;
    /**
     * mbsId and order are boxed so they can be null; in the parcel, a leading int flag marks
     * whether each one is present.
     */
    public final Long mbsId;
    public final Float order;
    public final String cardNumber;
    public final String cardName;
    public final boolean isSourceCard;
    public final BankBinModel bankBinModel;

    /**
     * Only bankBinModel is checked, and a null value throws at once; mbsId, order, cardNumber and
     * cardName may be null.
     */
    public DestinationCardDomainEntity( long j, Long l, Float f, String str, String str2, boolean z, BankBinModel bankBinModel) {
        Intrinsics.checkNotNullParameter(bankBinModel, "");
        this.id = j;
        this.mbsId = l;
        this.order = f;
        this.cardNumber = str;
        this.cardName = str2;
        this.isSourceCard = z;
        this.bankBinModel = bankBinModel;
    }

    // Bits of i select defaults: 1 resets id, 8 clears cardNumber, 16 clears cardName.
    public DestinationCardDomainEntity(
            long j, Long l, Float f, String str, String str2, boolean z, BankBinModel bankBinModel, int i) {
        // Example: i = 9 (bits 1 and 8) gives an entity with id 0 and a null cardNumber, and keeps
        // every other argument.
        this((i & 1) != 0 ? 0L : j, l, f, (i & 8) != 0 ? null : str, (i & 16) != 0 ? null : str2, z, bankBinModel);
    }

    // Each set bit of i keeps the matching field of the source entity instead of the given value.
    public static DestinationCardDomainEntity copy(DestinationCardDomainEntity destinationCardDomainEntity, long j, Long l, Float f, String str, String str2, boolean z, BankBinModel bankBinModel, int i) {
        // Example: copy(e, 0, null, null, null, "Work", false, null, 111) keeps every field of e
        // except cardName, which becomes "Work", because 111 is 127 with bit 16 cleared.
        long j2 = (i & 1) != 0 ? destinationCardDomainEntity.id : j;
        Long l2 = (i & 2) != 0 ? destinationCardDomainEntity.mbsId : l;
        Float f2 = (i & 4) != 0 ? destinationCardDomainEntity.order : f;
        String str3 = (i & 8) != 0 ? destinationCardDomainEntity.cardNumber : str;
        String str4 = (i & 16) != 0 ? destinationCardDomainEntity.cardName : str2;
        boolean z2 = (i & 32) != 0 ? destinationCardDomainEntity.isSourceCard : z;
        BankBinModel bm = (i & 64) != 0 ? destinationCardDomainEntity.bankBinModel : bankBinModel;
        // The check runs after the bits are applied, so a null bankBinModel argument throws only
        // when bit 64 is clear.
        Intrinsics.checkNotNullParameter(bm, "");
        return new DestinationCardDomainEntity(j2, l2, f2, str3, str4, z2, bm);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeLong(this.id);
        Long l = this.mbsId;
        // A 0 flag means null and no value follows; a 1 flag is followed by the value, and
        // createFromParcel reads the flag before deciding whether to read a value.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        Float f = this.order;
        if (f == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(f.floatValue());
        }
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.cardName);
        // The boolean is written as an int; when read back, any nonzero value becomes true.
        parcel.writeInt(this.isSourceCard ? 1 : 0);
        // The reader reads the fields in this same sequence, so changing the order on one side
        // shifts every later read.
        parcel.writeParcelable(this.bankBinModel, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationCardDomainEntity)) {
            return false;
        }
        DestinationCardDomainEntity destinationCardDomainEntity = (DestinationCardDomainEntity) obj;
        // Boxed and string fields are compared with null-safe equality, so two entities whose
        // mbsId values are both null can still be equal.
        return this.id == destinationCardDomainEntity.id && Intrinsics.areEqual(this.mbsId, destinationCardDomainEntity.mbsId) && Intrinsics.areEqual(this.order, destinationCardDomainEntity.order) && Intrinsics.areEqual(this.cardNumber, destinationCardDomainEntity.cardNumber) && Intrinsics.areEqual(this.cardName, destinationCardDomainEntity.cardName) && this.isSourceCard == destinationCardDomainEntity.isSourceCard && Intrinsics.areEqual(this.bankBinModel, destinationCardDomainEntity.bankBinModel);
    }

    @Override
    public final String getCardNumber() {
        return this.cardNumber;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.id);
        Long l = this.mbsId;
        int hashCode2 = l == null ? 0 : l.hashCode();
        Float f = this.order;
        int hashCode3 = f == null ? 0 : f.hashCode();
        String str = this.cardNumber;
        int hashCode4 = str == null ? 0 : str.hashCode();
        String str2 = this.cardName;
        // 31-based polynomial over the same seven fields as equals, with null fields adding 0, so
        // equal entities get equal hashes.
        return (((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + (str2 != null ? str2.hashCode() : 0)) * 31 + (this.isSourceCard ? 1 : 0)) * 31 + this.bankBinModel.hashCode();
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DestinationCardDomainEntity(id=");
        sb.append(this.id);
        sb.append(", mbsId=");
        sb.append(this.mbsId);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", cardNumber=");
        sb.append((Object) this.cardNumber);
        sb.append(", cardName=");
        sb.append((Object) this.cardName);
        sb.append(", isSourceCard=");
        sb.append(this.isSourceCard);
        sb.append(", bankBinModel=");
        sb.append(this.bankBinModel);
        sb.append(')');
        return sb.toString();
    }

    public static final class DestinationCardCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            long readLong = parcel.readLong();
            Long l2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Float f = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            boolean z = parcel.readInt() != 0;
            // This class's loader is used to find the BankBinModel creator; if the result is null,
            // the constructor's bankBinModel check throws.
            Parcelable readParcelable = parcel.readParcelable(DestinationCardDomainEntity.class.getClassLoader());
            return new DestinationCardDomainEntity(readLong, l2, f, readString, readString2, z, (BankBinModel) readParcelable);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of i null slots, which Android uses when unparcelling arrays of
            // this type.
            return new DestinationCardDomainEntity[i];
        }
    }
}
