/*
 * An immutable Parcelable pair of two non-null enum values, a CeilingTransactionType and a
 * CeilingTransferType. It is parceled as the two constant names and rebuilt with valueOf, so
 * renaming a constant stops existing parcels that hold the old name from being read. Equality and
 * hashing use both fields.
 */
package mobile.banking.data.transfer.common.ceiling.model;

import android.os.Parcel;
import android.os.Parcelable;

import o.CeilingTransferType;
import kotlin.jvm.internal.Intrinsics;
import o.CeilingTransactionType;

public final class TransferTransactionCeilingRequestDomainEntity implements Parcelable {
    public static final Parcelable.Creator<TransferTransactionCeilingRequestDomainEntity> CREATOR = new EntityCreator();
    public final CeilingTransactionType transactionType;
    public final CeilingTransferType transferType;

    public int describeContents() {
        return 0;
    }

    /**
     * Both arguments are checked and the constructor throws on null, so every instance holds two
     * non-null values.
     */
    public TransferTransactionCeilingRequestDomainEntity(CeilingTransactionType transactionType2, CeilingTransferType transferType2) {
        Intrinsics.checkNotNullParameter(transactionType2, "");
        Intrinsics.checkNotNullParameter(transferType2, "");
        this.transactionType = transactionType2;
        this.transferType = transferType2;
    }

    // Both types default to UNKNOWN; backs the no-argument constructor.
    private TransferTransactionCeilingRequestDomainEntity(byte unused) {
        this(CeilingTransactionType.UNKNOWN, CeilingTransferType.UNKNOWN);
    }

    public TransferTransactionCeilingRequestDomainEntity() {
        this((byte) 0);
    }

    /**
     * Writes the name of transactionType, then the name of transferType; createFromParcel reads
     * them in that order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.transactionType.name());
        parcel.writeString(this.transferType.name());
    }

    public String toString() {
        CeilingTransactionType transactionType2 = this.transactionType;
        CeilingTransferType transferType2 = this.transferType;
        return "TransferTransactionCeilingRequestDomainEntity(transactionType=" + transactionType2 + ", transferType=" + transferType2 + ')';
    }

    public int hashCode() {
        // Enum hashCode is identity-based, so this value is stable within one process but may
        // differ between runs and should not be persisted.
        return (this.transactionType.hashCode() * 31) + this.transferType.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferTransactionCeilingRequestDomainEntity)) {
            return false;
        }
        TransferTransactionCeilingRequestDomainEntity transferTransactionCeilingRequestDomainEntity = (TransferTransactionCeilingRequestDomainEntity) obj;
        // Reference comparison is enough because each enum constant exists only once.
        if (this.transactionType != transferTransactionCeilingRequestDomainEntity.transactionType) {
            return false;
        }
        return this.transferType == transferTransactionCeilingRequestDomainEntity.transferType;
    }

    public static final class EntityCreator implements Parcelable.Creator<TransferTransactionCeilingRequestDomainEntity> {
        public TransferTransactionCeilingRequestDomainEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException for a null name; the arguments are read left to right, which
            // matches the write order.
            return new TransferTransactionCeilingRequestDomainEntity(CeilingTransactionType.valueOf(parcel.readString()), CeilingTransferType.valueOf(parcel.readString()));
        }

        public TransferTransactionCeilingRequestDomainEntity[] newArray(int i) {
            return new TransferTransactionCeilingRequestDomainEntity[i];
        }
    }
}
