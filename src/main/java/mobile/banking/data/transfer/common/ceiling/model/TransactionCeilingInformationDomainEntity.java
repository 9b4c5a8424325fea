/*
 * An immutable Parcelable value that holds nine nullable fields: three Longs, a source and a
 * destination TransferTypeInfoDomainEntity, and four strings. Since any field may be null,
 * writeToParcel puts a 0/1 presence flag before each Long or nested entity, and
 * EntityCreator.createFromParcel reads the same sequence back in the same order. equals and
 * hashCode cover all nine fields null-safely, so an instance that goes through a parcel round trip
 * equals the original.
 */
package mobile.banking.data.transfer.common.ceiling.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionCeilingInformationDomainEntity implements Parcelable {
    public static final Parcelable.Creator<TransactionCeilingInformationDomainEntity> CREATOR = new EntityCreator();
    private final Long action;
    public final String allowableAmount;
    private final Long currency;
    public final String periodTypeDescription;
    private final Long periodType;
    public final String remainAmount;
    private final TransferTypeInfoDomainEntity sourceTransfer;
    private final TransferTypeInfoDomainEntity destTransfer;
    public final String sumAmount;

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The parameter order differs from the field declaration order: action, source, destination,
     * currency, periodType, then the four strings. createFromParcel relies on this exact order
     * when it passes its decoded values.
     */
    public TransactionCeilingInformationDomainEntity(Long l, TransferTypeInfoDomainEntity transferTypeInfoDomainEntity, TransferTypeInfoDomainEntity transferTypeInfoDomainEntity2, Long l2, Long l3, String str, String str2, String str3, String str4) {
        this.action = l;
        this.sourceTransfer = transferTypeInfoDomainEntity;
        this.destTransfer = transferTypeInfoDomainEntity2;
        this.currency = l2;
        this.periodType = l3;
        this.periodTypeDescription = str;
        this.allowableAmount = str2;
        this.sumAmount = str3;
        this.remainAmount = str4;
    }

    // All fields left empty; backs the no-argument constructor.
    private TransactionCeilingInformationDomainEntity(byte unused) {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Produces an all-null instance, which equals any other all-null instance and hashes to 0.
     */
    public TransactionCeilingInformationDomainEntity() {
        this((byte) 0);
    }

    /**
     * The layout is a flag and a long for action, a flag and an entity for source, a flag and an
     * entity for destination, a flag and a long for currency, a flag and a long for periodType,
     * then four strings. Reordering any step here without the same change in createFromParcel
     * misaligns every later read.
     */
    public void writeToParcel(Parcel parcel, int i) {
        // Throws when parcel is null, rather than failing later inside a write.
        Intrinsics.checkNotNullParameter(parcel, "");
        Long l = this.action;
        // writeLong takes a primitive, so absence is marked by 0 and a value is preceded by 1; for
        // action = 5 the parcel gets int 1, then long 5.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        TransferTypeInfoDomainEntity transferTypeInfoDomainEntity = this.sourceTransfer;
        if (transferTypeInfoDomainEntity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested entity appends its own fields inline, so its layout must stay in step
            // with TransferTypeInfoDomainEntity.EntityCreator.
            transferTypeInfoDomainEntity.writeToParcel(parcel, i);
        }
        TransferTypeInfoDomainEntity transferTypeInfoDomainEntity2 = this.destTransfer;
        if (transferTypeInfoDomainEntity2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            transferTypeInfoDomainEntity2.writeToParcel(parcel, i);
        }
        Long l2 = this.currency;
        if (l2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l2.longValue());
        }
        Long l3 = this.periodType;
        if (l3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l3.longValue());
        }
        // Strings need no flag because Parcel.writeString records null itself and readString
        // returns it.
        parcel.writeString(this.periodTypeDescription);
        parcel.writeString(this.allowableAmount);
        parcel.writeString(this.sumAmount);
        parcel.writeString(this.remainAmount);
    }

    public String toString() {
        Long l = this.action;
        TransferTypeInfoDomainEntity transferTypeInfoDomainEntity = this.sourceTransfer;
        TransferTypeInfoDomainEntity transferTypeInfoDomainEntity2 = this.destTransfer;
        Long l2 = this.currency;
        Long l3 = this.periodType;
        String str = this.periodTypeDescription;
        String str2 = this.allowableAmount;
        String str3 = this.sumAmount;
        String str4 = this.remainAmount;
        return "TransactionCeilingInformationDomainEntity(action=" + l + ", sourceTransfer=" + transferTypeInfoDomainEntity + ", destTransfer=" + transferTypeInfoDomainEntity2 + ", currency=" + l2 + ", periodType=" + l3 + ", periodTypeDescription=" + str + ", allowableAmount=" + str2 + ", sumAmount=" + str3 + ", remainAmount=" + str4 + ')';
    }

    /**
     * Null fields contribute 0, and each step multiplies the running value by 31 before adding the
     * next field, which keeps the result consistent with equals.
     */
    public int hashCode() {
        Long l = this.action;
        int i = 0;
        int hashCode = l == null ? 0 : l.hashCode();
        TransferTypeInfoDomainEntity transferTypeInfoDomainEntity = this.sourceTransfer;
        int hashCode2 = transferTypeInfoDomainEntity == null ? 0 : transferTypeInfoDomainEntity.hashCode();
        TransferTypeInfoDomainEntity transferTypeInfoDomainEntity2 = this.destTransfer;
        int hashCode3 = transferTypeInfoDomainEntity2 == null ? 0 : transferTypeInfoDomainEntity2.hashCode();
        Long l2 = this.currency;
        int hashCode4 = l2 == null ? 0 : l2.hashCode();
        Long l3 = this.periodType;
        int hashCode5 = l3 == null ? 0 : l3.hashCode();
        String str = this.periodTypeDescription;
        int hashCode6 = str == null ? 0 : str.hashCode();
        String str2 = this.allowableAmount;
        int hashCode7 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.sumAmount;
        int hashCode8 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.remainAmount;
        if (str4 != null) {
            i = str4.hashCode();
        }
        // For example, if only remainAmount is set, with hash h, the result is h; if only action
        // is set, with hash a, the result is a times 31 to the eighth power, wrapping on int
        // overflow.
        return (((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + i;
    }

    /**
     * Compares the same nine fields with Intrinsics.areEqual, which treats two nulls as equal; the
     * nested entities are compared through their own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionCeilingInformationDomainEntity)) {
            return false;
        }
        TransactionCeilingInformationDomainEntity transactionCeilingInformationDomainEntity = (TransactionCeilingInformationDomainEntity) obj;
        if (!Intrinsics.areEqual(this.action, transactionCeilingInformationDomainEntity.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceTransfer, transactionCeilingInformationDomainEntity.sourceTransfer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destTransfer, transactionCeilingInformationDomainEntity.destTransfer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, transactionCeilingInformationDomainEntity.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.periodType, transactionCeilingInformationDomainEntity.periodType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.periodTypeDescription, (Object) transactionCeilingInformationDomainEntity.periodTypeDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.allowableAmount, (Object) transactionCeilingInformationDomainEntity.allowableAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sumAmount, (Object) transactionCeilingInformationDomainEntity.sumAmount)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.remainAmount, (Object) transactionCeilingInformationDomainEntity.remainAmount);
    }

    /**
     * Rebuilds instances from the layout that writeToParcel produces; Android reaches it through
     * CREATOR.
     */
    public static final class EntityCreator implements Parcelable.Creator<TransactionCeilingInformationDomainEntity> {
        public TransactionCeilingInformationDomainEntity createFromParcel(Parcel parcel) {
            Long l;
            Intrinsics.checkNotNullParameter(parcel, "");
            Long l2 = null;
            // Each flag is read before its value, so a 0 flag skips the readLong and leaves the
            // field null.
            if (parcel.readInt() == 0) {
                l = null;
            } else {
                l = Long.valueOf(parcel.readLong());
            }
            TransferTypeInfoDomainEntity transferTypeInfoDomainEntity = parcel.readInt() == 0 ? null : TransferTypeInfoDomainEntity.CREATOR.createFromParcel(parcel);
            TransferTypeInfoDomainEntity transferTypeInfoDomainEntity2 = parcel.readInt() == 0 ? null : TransferTypeInfoDomainEntity.CREATOR.createFromParcel(parcel);
            // currency, and periodType in the next step, are read right after the destination
            // entity, exactly as they were written.
            Long valueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            if (parcel.readInt() != 0) {
                l2 = Long.valueOf(parcel.readLong());
            }
            // Java evaluates arguments left to right, so the four readString calls take
            // periodTypeDescription, allowableAmount, sumAmount and remainAmount in the order they
            // were written.
            return new TransactionCeilingInformationDomainEntity(l, transferTypeInfoDomainEntity, transferTypeInfoDomainEntity2, valueOf, l2, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        public TransactionCeilingInformationDomainEntity[] newArray(int i) {
            return new TransactionCeilingInformationDomainEntity[i];
        }
    }
}
