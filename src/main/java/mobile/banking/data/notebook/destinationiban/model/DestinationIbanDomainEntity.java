/*
 * Immutable, parcelable record of one saved destination IBAN in the notebook: a local id, an
 * optional mbsId, an optional sort order, the IBAN number and name, and a required BankModel.
 * writeToParcel and CreatorImpl must stay in step, since the parcel carries no field names and is
 * read back purely by position. equals and hashCode cover all six fields, and the NotebookEntry
 * method exposes the IBAN number.
 */
package mobile.banking.data.notebook.destinationiban.model;

import android.os.Parcel;
import android.os.Parcelable;

import mobile.banking.model.BankModel;

import kotlin.jvm.internal.Intrinsics;
import o.NotebookEntry;

public final class DestinationIbanDomainEntity implements Parcelable, NotebookEntry {
    public static final Parcelable.Creator<DestinationIbanDomainEntity> CREATOR = new CreatorImpl();
    /**
     * Defaults to 0 when the entity is built with the five-argument constructor.
     */
    public final long id;
    public final Long mbsId;
    public final Float order;
    public final String ibanNumber;
    public final String ibanName;
    public final BankModel bankModel;

    /**
     * Only bankModel is checked for null; mbsId, order, ibanNumber and ibanName may all be null.
     */
    public DestinationIbanDomainEntity(long j, Long l, Float f, String str, String str2, BankModel bankModel2) {
        Intrinsics.checkNotNullParameter(bankModel2, "");
        this.id = j;
        this.mbsId = l;
        this.order = f;
        this.ibanNumber = str;
        this.ibanName = str2;
        this.bankModel = bankModel2;
    }

    public DestinationIbanDomainEntity(Long l, Float f, String str, String str2, BankModel bankModel2) {
        this(0, l, f, str, str2, bankModel2);
    }

    // Copies the entity, taking each field whose bit is set in the mask from the source entity.
    public static DestinationIbanDomainEntity copy$default(DestinationIbanDomainEntity destinationIbanDomainEntity, long j, Long l, Float f, String str, String str2, BankModel bankModel2, int i) {
        // For example, a mask of 9 (bits 1 and 8) keeps the source's id and ibanNumber and takes
        // mbsId, order, ibanName and bankModel from the arguments.
        long id = (i & 1) != 0 ? destinationIbanDomainEntity.id : j;
        Long mbsId = (i & 2) != 0 ? destinationIbanDomainEntity.mbsId : l;
        Float order = (i & 4) != 0 ? destinationIbanDomainEntity.order : f;
        String ibanNumber = (i & 8) != 0 ? destinationIbanDomainEntity.ibanNumber : str;
        String ibanName = (i & 16) != 0 ? destinationIbanDomainEntity.ibanName : str2;
        BankModel bankModel = (i & 32) != 0 ? destinationIbanDomainEntity.bankModel : bankModel2;
        // The merged bankModel is checked again, so a null argument with bit 32 clear throws
        // instead of producing an entity without a bank.
        Intrinsics.checkNotNullParameter(bankModel, "");
        return new DestinationIbanDomainEntity(id, mbsId, order, ibanNumber, ibanName, bankModel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // Field order here is the wire format; createFromParcel reads in exactly this sequence, so
        // adding or reordering a field means changing both.
        parcel.writeLong(this.id);
        Long l = this.mbsId;
        // Each nullable number is preceded by an int flag, 0 for null and 1 for present, with the
        // value written only when the flag is 1.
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
        parcel.writeString(this.ibanNumber);
        parcel.writeString(this.ibanName);
        parcel.writeParcelable((Parcelable) this.bankModel, i);
    }

    @Override
    public final String toString() {
        long j = this.id;
        return "DestinationIbanDomainEntity(id=" + j + ", mbsId=" + this.mbsId + ", order=" + this.order + ", ibanNumber=" + this.ibanNumber + ", ibanName=" + this.ibanName + ", bankModel=" + this.bankModel + ')';
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination over the same six fields that equals compares,
        // with a null field contributing 0; id goes in first and bankModel last.
        int hashCode = Long.hashCode(this.id);
        Long l = this.mbsId;
        int i = 0;
        int hashCode2 = (hashCode * 31) + (l == null ? 0 : l.hashCode());
        Float f = this.order;
        int hashCode3 = (hashCode2 * 31) + (f == null ? 0 : f.hashCode());
        String str = this.ibanNumber;
        int hashCode4 = (hashCode3 * 31) + (str == null ? 0 : str.hashCode());
        String str2 = this.ibanName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return (((hashCode4 * 31) + i) * 31) + this.bankModel.hashCode();
    }

    @Override
    public final String ResultBlockList() {
        return this.ibanNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationIbanDomainEntity)) {
            return false;
        }
        DestinationIbanDomainEntity destinationIbanDomainEntity = (DestinationIbanDomainEntity) obj;
        if (this.id != destinationIbanDomainEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mbsId, destinationIbanDomainEntity.mbsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, destinationIbanDomainEntity.order)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ibanNumber, (Object) destinationIbanDomainEntity.ibanNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ibanName, (Object) destinationIbanDomainEntity.ibanName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankModel, destinationIbanDomainEntity.bankModel)) {
            return false;
        }
        return true;
    }

    public static final class CreatorImpl implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            long readLong = parcel.readLong();
            // Reads the presence flag first; a 0 means null and no value follows, mirroring
            // writeToParcel.
            Long valueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Float valueOf2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            // The bank model is read with this class's loader and cast back to BankModel.
            Parcelable readParcelable = parcel.readParcelable(DestinationIbanDomainEntity.class.getClassLoader());
            return new DestinationIbanDomainEntity(readLong, valueOf, valueOf2, readString, readString2, (BankModel) readParcelable);
        }

        @Override
        public final Object[] newArray(int i) {
            return new DestinationIbanDomainEntity[i];
        }
    }
}
