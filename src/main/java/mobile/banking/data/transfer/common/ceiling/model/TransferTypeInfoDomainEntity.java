/*
 * An immutable Parcelable that pairs a nullable CeilingTransferType with a nullable deposit number
 * string. The enum is parceled as a 0/1 presence flag plus its constant name, and the string
 * follows directly; EntityCreator.createFromParcel reads the same sequence.
 * TransactionCeilingInformationDomainEntity parcels this type inline, so any change to this layout
 * shifts that class's reads as well.
 */
package mobile.banking.data.transfer.common.ceiling.model;

import android.os.Parcel;
import android.os.Parcelable;

import o.CeilingTransferType;
import kotlin.jvm.internal.Intrinsics;

public final class TransferTypeInfoDomainEntity implements Parcelable {
    public static final Parcelable.Creator<TransferTypeInfoDomainEntity> CREATOR = new EntityCreator();
    private final String depositNumber;
    private final CeilingTransferType transferType;

    public int describeContents() {
        return 0;
    }

    public TransferTypeInfoDomainEntity(CeilingTransferType type, String str) {
        this.transferType = type;
        this.depositNumber = str;
    }

    // All fields left empty; backs the no-argument constructor.
    private TransferTypeInfoDomainEntity(byte unused) {
        this(null, null);
    }

    public TransferTypeInfoDomainEntity() {
        this((byte) 0);
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        CeilingTransferType type = this.transferType;
        // A null enum has no name to write, so flag 0 stands alone; otherwise flag 1 comes before
        // the name.
        if (type == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(type.name());
        }
        // Written without a flag because writeString handles null itself.
        parcel.writeString(this.depositNumber);
    }

    public String toString() {
        CeilingTransferType type = this.transferType;
        String str = this.depositNumber;
        return "TransferTypeInfoDomainEntity(transferType=" + type + ", depositNumber=" + str + ')';
    }

    /**
     * Computes 31 * hash(transferType) + hash(depositNumber), with each null counted as 0; the
     * enum part is identity-based, so the result is not stable between runs.
     */
    public int hashCode() {
        CeilingTransferType type = this.transferType;
        int i = 0;
        int hashCode = (type == null ? 0 : type.hashCode()) * 31;
        String str = this.depositNumber;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferTypeInfoDomainEntity)) {
            return false;
        }
        TransferTypeInfoDomainEntity transferTypeInfoDomainEntity = (TransferTypeInfoDomainEntity) obj;
        // Enum constants are compared by reference, and depositNumber is then compared with
        // null-safe string equality.
        if (this.transferType != transferTypeInfoDomainEntity.transferType) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.depositNumber, (Object) transferTypeInfoDomainEntity.depositNumber);
    }

    public static final class EntityCreator implements Parcelable.Creator<TransferTypeInfoDomainEntity> {
        public TransferTypeInfoDomainEntity createFromParcel(Parcel parcel) {
            CeilingTransferType type;
            Intrinsics.checkNotNullParameter(parcel, "");
            if (parcel.readInt() == 0) {
                type = null;
            } else {
                // valueOf throws IllegalArgumentException if the name matches no constant.
                type = CeilingTransferType.valueOf(parcel.readString());
            }
            // depositNumber is read after the flag and the optional name, mirroring the write
            // order.
            return new TransferTypeInfoDomainEntity(type, parcel.readString());
        }

        public TransferTypeInfoDomainEntity[] newArray(int i) {
            return new TransferTypeInfoDomainEntity[i];
        }
    }
}
