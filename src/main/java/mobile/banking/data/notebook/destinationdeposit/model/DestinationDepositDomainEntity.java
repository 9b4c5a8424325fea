/*
 * Immutable value object for one saved deposit entry, which can cross Android component boundaries
 * as a Parcelable. writeToParcel and DomainEntityCreator must write and read the six fields in the
 * same order with the same presence flags, or every field after the first mismatch is read
 * wrongly. Equality, hashing and toString cover all six fields, and the NotebookEntry method
 * exposes depositNumber as the entry's key.
 */
package mobile.banking.data.notebook.destinationdeposit.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import o.NotebookEntry;

/**
 * Domain-layer representation of a destination deposit (مقصد واریز).
 */
public final class DestinationDepositDomainEntity implements Parcelable, NotebookEntry {

    /**
     * Android locates this public static field by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<DestinationDepositDomainEntity> CREATOR = (Parcelable.Creator) new DomainEntityCreator();

    /**
     * Primitive, so never null; the masked constructor falls back to 0.
     */
    public final long id;

    public final Long mbsId;

    public final Float order;

    public final String depositNumber;

    public final String depositName;

    public final Boolean isSource;

    public DestinationDepositDomainEntity(long id, Long mbsId, Float order, String depositNumber, String depositName, Boolean isSource) {
        this.id = id;
        this.mbsId = mbsId;
        this.order = order;
        this.depositNumber = depositNumber;
        this.depositName = depositName;
        this.isSource = isSource;
    }

    /**
     * Mask constructor: bit 1 sets id to 0, bit 8 nulls depositNumber and bit 16 nulls
     * depositName; mbsId, order and isSource always come from the arguments. For example, i = 24
     * keeps id but sets both strings to null.
     */
    public DestinationDepositDomainEntity(long j, Long l, Float f, String str, String str2, Boolean bool, int i) {
        this((i & 1) != 0 ? 0L : j, l, f, (i & 8) != 0 ? null : str, (i & 16) != 0 ? null : str2, bool);
    }

    /**
     * Returns a copy of the entity; each field whose bit is set in the mask keeps the entity's value.
     */
    public static DestinationDepositDomainEntity copy(DestinationDepositDomainEntity entity, long id, Long mbsId,
            Float order, String depositNumber, String depositName, Boolean isSource, int mask) {
        // Worked case: mask 62 (2+4+8+16+32) keeps every field of entity except id, so the result
        // differs from entity only in its id.
        long newId = (mask & 1) != 0 ? entity.id : id;
        Long newMbsId = (mask & 2) != 0 ? entity.mbsId : mbsId;
        Float newOrder = (mask & 4) != 0 ? entity.order : order;
        String newDepositNumber = (mask & 8) != 0 ? entity.depositNumber : depositNumber;
        String newDepositName = (mask & 16) != 0 ? entity.depositName : depositName;
        Boolean newIsSource = (mask & 32) != 0 ? entity.isSource : isSource;
        return new DestinationDepositDomainEntity(newId, newMbsId, newOrder, newDepositNumber, newDepositName, newIsSource);
    }

    /**
     * Fulfils NotebookEntry by returning depositNumber, which can be null.
     */
    @Override
    public final String ResultBlockList() {
        return this.depositNumber;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeLong(this.id);
        // Each nullable boxed field is written as an int flag (0 absent, 1 present), followed by
        // the value only when present.
        Long l = this.mbsId;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(((Number) l).longValue());
        }
        Float f = this.order;
        if (f == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(((Number) f).floatValue());
        }
        // writeString records null on its own, so the strings need no flag.
        parcel.writeString(this.depositNumber);
        parcel.writeString(this.depositName);
        Boolean bool = this.isSource;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The Boolean becomes two ints: false gives 1 then 0, true gives 1 then 1, and null
            // gives a single 0.
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
    }

    public static final class DomainEntityCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            long j = parcel.readLong();
            // Reads mirror writeToParcel exactly: the flag decides whether the following value is
            // read or null is used.
            Long valueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Float valueOf2 = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
            String string = parcel.readString();
            String string2 = parcel.readString();
            // Any nonzero stored int reads back as true.
            Boolean valueOf3 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            return new DestinationDepositDomainEntity(j, valueOf, valueOf2, string, string2, valueOf3);
        }

        @Override
        public Object[] newArray(int size) {
            // Used by the platform to size arrays of this type when unparcelling lists.
            return new DestinationDepositDomainEntity[size];
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DestinationDepositDomainEntity)) {
            return false;
        }
        DestinationDepositDomainEntity destinationDepositDomainEntity = (DestinationDepositDomainEntity) other;
        // All six fields must match; the boxed and String fields use null-tolerant equals through
        // Intrinsics.areEqual, so two nulls count as equal.
        if (this.id != destinationDepositDomainEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mbsId, destinationDepositDomainEntity.mbsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, destinationDepositDomainEntity.order)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.depositNumber, (Object) destinationDepositDomainEntity.depositNumber)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.depositName, (Object) destinationDepositDomainEntity.depositName) && Intrinsics.areEqual(this.isSource, destinationDepositDomainEntity.isSource);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the same six fields equals compares, with null adding
        // 0, keeping equal objects at equal hashes.
        int iHashCode = Long.hashCode(this.id) * 31;
        Long l = this.mbsId;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        Float f = this.order;
        int iHashCode3 = (iHashCode2 + (f == null ? 0 : f.hashCode())) * 31;
        String str = this.depositNumber;
        int iHashCode4 = (iHashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.depositName;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.isSource;
        return iHashCode5 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, including null ones as "null".
        return "DestinationDepositDomainEntity(id=" + this.id + ", mbsId=" + this.mbsId + ", order=" + this.order + ", depositNumber=" + this.depositNumber + ", depositName=" + this.depositName + ", isSource=" + this.isSource + ')';
    }
}
