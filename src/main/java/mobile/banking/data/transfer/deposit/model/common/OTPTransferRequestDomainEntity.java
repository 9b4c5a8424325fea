/*
 * Holds a transfer request's id, source, destination, amount text and TrxType, and flattens them
 * into an Android Parcel. writeToParcel emits four strings, then an int presence flag, then the
 * enum's name when present. The nested Creator reads them back in exactly that order, so a change
 * to one side must be mirrored in the other. equals and hashCode compare all five fields by value
 * and accept null in any of them, so two empty instances are equal.
 */
package mobile.banking.data.transfer.deposit.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import support.TrxType;
import kotlin.jvm.internal.Intrinsics;

public final class OTPTransferRequestDomainEntity implements Parcelable {


    public String transferId;

    public String source;

    public String destination;

    public String amount;

    public TrxType trxType;


    public OTPTransferRequestDomainEntity(String transferId, String source, String destination, String amount, TrxType trxType) {
        this.transferId = transferId;
        this.source = source;
        this.destination = destination;
        this.amount = amount;
        this.trxType = trxType;
    }

    /**
     * Ignores its byte argument and leaves every field null; the no-argument constructor below
     * reaches the same state through it.
     */
    public OTPTransferRequestDomainEntity(byte b) {
        this(null, null, null, null, null);
    }

    public OTPTransferRequestDomainEntity() {
        this((byte) 0);
    }


    /**
     * Android looks up this public static field by name when rebuilding instances from a Parcel,
     * so it must keep this name and stay static.
     */
    public static final Parcelable.Creator<OTPTransferRequestDomainEntity> CREATOR = (Parcelable.Creator<OTPTransferRequestDomainEntity>) new Creator();


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws if parcel is null, before any field is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.transferId);
        parcel.writeString(this.source);
        parcel.writeString(this.destination);
        parcel.writeString(this.amount);
        TrxType trxType = this.trxType;
        // The 0/1 flag lets a null trxType round-trip: writeString alone cannot mark an absent
        // enum, and the reader uses this int to decide whether a name follows.
        if (trxType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(trxType.name());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OTPTransferRequestDomainEntity)) {
            return false;
        }
        OTPTransferRequestDomainEntity generalTransferRequestDomainEntity = (OTPTransferRequestDomainEntity) other;
        if (!Intrinsics.areEqual(this.transferId, generalTransferRequestDomainEntity.transferId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, generalTransferRequestDomainEntity.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, generalTransferRequestDomainEntity.destination)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, generalTransferRequestDomainEntity.amount)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough here and also covers
        // null on either side.
        if (this.trxType != generalTransferRequestDomainEntity.trxType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String value = this.transferId;
        int i = 0;
        int i1 = ((value != null) ? value.hashCode() : 0);
        value = this.source;
        int i2 = ((value != null) ? value.hashCode() : 0);
        value = this.destination;
        int i3 = ((value != null) ? value.hashCode() : 0);
        value = this.amount;
        int i4 = ((value != null) ? value.hashCode() : 0);
        TrxType trxType = this.trxType;
        // Folds the five hashes with multiplier 31, using 0 for null fields; e.g. transferId "a"
        // (hash 97) with all else null gives 31^4 × 97 = 89581537.
        return (31 * ((31 * ((31 * ((31 * i1) + i2)) + i3)) + i4)) + (trxType != null ? trxType.hashCode() : i);
    }

    @Override
    public final String toString() {
        return "OTPTransferRequestDomainEntity" + '(' + "transferId=" + this.transferId + ", source=" + this.source + ", destination=" + this.destination + ", amount=" + this.amount + ", trxType=" + this.trxType + ')';
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String transferId = parcel.readString();
            String source = parcel.readString();
            String destination = parcel.readString();
            String amount = parcel.readString();
            TrxType trxType = null;
            if (parcel.readInt() != 0) {
                String trxTypeName = parcel.readString();
                // valueOf throws IllegalArgumentException if the stored name matches no TrxType
                // constant, for example when a constant is renamed between writing and reading.
                trxType = TrxType.valueOf(trxTypeName);
            }

            return new OTPTransferRequestDomainEntity(transferId, source, destination, amount, trxType);
        }

        @Override
        public final Object[] newArray(int size) {
            return new OTPTransferRequestDomainEntity[size];
        }
    }


}
