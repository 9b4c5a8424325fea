/*
 * Carries the three identifiers used to query a transfer's status (transactionId, registrationDate
 * and shaparakTID) as an immutable Parcelable value. All three fields are final and may be null.
 * Equality and hashing cover the three fields in declaration order. The Parcel layout is three
 * strings, and the Creator reads them back in the same order they are written.
 */
package mobile.banking.data.transfer.card.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TransferStatusRequestDomainEntity implements Parcelable {
    public static final Parcelable.Creator<TransferStatusRequestDomainEntity> CREATOR = new Creator();
    public final String transactionId;
    public final String registrationDate;
    public final String shaparakTID;

    public TransferStatusRequestDomainEntity(String transactionId, String registrationDate, String shaparakTID) {
        this.transactionId = transactionId;
        this.registrationDate = registrationDate;
        this.shaparakTID = shaparakTID;
    }

    private TransferStatusRequestDomainEntity(byte mask) {
        // Every field is set to null here whatever byte is passed. So the public no-arg
        // constructor yields an empty request that equals any other empty one and hashes to 0.
        this(null, null, null);
    }

    public TransferStatusRequestDomainEntity() {
        this((byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TransferStatusRequestDomainEntity)) {
            return false;
        } else {
            TransferStatusRequestDomainEntity entity = (TransferStatusRequestDomainEntity)obj;
            if (!Intrinsics.areEqual(this.transactionId, entity.transactionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.registrationDate, entity.registrationDate)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.shaparakTID, entity.shaparakTID);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.transactionId;
        int hash = value == null ? 0 : value.hashCode();
        value = this.registrationDate;
        int registrationDateHash;
        if (value == null) {
            registrationDateHash = 0;
        } else {
            registrationDateHash = value.hashCode();
        }

        value = this.shaparakTID;
        int shaparakTIDHash;
        if (value == null) {
            shaparakTIDHash = 0;
        } else {
            shaparakTIDHash = value.hashCode();
        }

        // Example with only shaparakTID set to a string s: (0*31+0)*31 + s.hashCode() gives
        // s.hashCode(). Putting s in transactionId instead gives s.hashCode()*961, because each
        // earlier field is multiplied by 31 once more for every later one.
        return (hash * 31 + registrationDateHash) * 31 + shaparakTIDHash;
    }

    @Override
    public String toString() {
        return "TransferStatusRequestDomainEntity(transactionId=" + this.transactionId +
                ", registrationDate=" + this.registrationDate +
                ", shaparakTID=" + this.shaparakTID +
                ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        // The write order is the contract with createFromParcel, which reads transactionId,
        // registrationDate and shaparakTID back in this sequence.
        out.writeString(this.transactionId);
        out.writeString(this.registrationDate);
        out.writeString(this.shaparakTID);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            // Arguments are evaluated left to right, so the three reads land in the fields in the
            // order they were written.
            return new TransferStatusRequestDomainEntity(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TransferStatusRequestDomainEntity[size];
        }
    }
}
