/*
 * Holds the mobile number, timestamp and client request id returned for an OTP transfer and makes
 * them parcelable. writeToParcel emits the three strings as mobileNumber, timestamp,
 * clientRequestId. Creator reads them straight into the constructor, whose parameters use that
 * same order. equals and hashCode cover all three fields, with null allowed in each.
 */
package mobile.banking.data.transfer.deposit.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OTPTransferResponseDomainEntity implements Parcelable {

    /**
     * This class offers no accessor for this field or timestamp, so both are observable only
     * through equals, hashCode, toString and the parcel.
     */
    private String clientRequestId;

    private String timestamp;

    public String mobileNumber;


    /**
     * Parameter order differs from field declaration order; the parcel format follows the
     * parameter order, not the declarations.
     */
    public OTPTransferResponseDomainEntity(String mobileNumber, String timestamp, String clientRequestId) {
        this.mobileNumber = mobileNumber;
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
    }

    public OTPTransferResponseDomainEntity() {
        this(null, null, null);
    }


    public static final Parcelable.Creator<OTPTransferResponseDomainEntity> CREATOR = (Parcelable.Creator<OTPTransferResponseDomainEntity>) new OTPTransferResponseDomainEntity.Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.mobileNumber);
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OTPTransferResponseDomainEntity)) {
            return false;
        }
        OTPTransferResponseDomainEntity generalTransferResponseDomainEntity = (OTPTransferResponseDomainEntity) other;
        if (!Intrinsics.areEqual(this.mobileNumber, generalTransferResponseDomainEntity.mobileNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, generalTransferResponseDomainEntity.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientRequestId, generalTransferResponseDomainEntity.clientRequestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String value = this.mobileNumber;
        int i = 0;
        int i1 = ((value != null) ? value.hashCode() : 0);
        value = this.timestamp;
        int i2 = ((value != null) ? value.hashCode() : 0);
        value = this.clientRequestId;
        // Combines as (31 × (31 × h1 + h2)) + h3 with 0 for nulls, so an instance with three null
        // fields hashes to 0.
        return (31 * ((31 * i1) + i2)) + (value != null ? value.hashCode() : i);
    }

    @Override
    public final String toString() {
        return "OTPTransferResponseDomainEntity" + '(' + "mobileNumber=" + this.mobileNumber + ", timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ')';
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the three reads land in mobileNumber,
            // timestamp, clientRequestId, matching the write order.
            return new OTPTransferResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new OTPTransferResponseDomainEntity[size];
        }
    }
}
