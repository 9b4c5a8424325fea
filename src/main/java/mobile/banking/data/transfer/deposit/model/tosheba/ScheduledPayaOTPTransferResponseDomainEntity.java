/*
 * Carries a scheduled Paya OTP transfer response of three strings and parcels them in the order
 * mobileNumber, timestamp, clientRequestId, which Creator reads back in the same order. Only
 * mobileNumber is public; timestamp and clientRequestId are private and are set only through the
 * constructor. equals, hashCode and toString all cover the three fields.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledPayaOTPTransferResponseDomainEntity implements Parcelable {
    public String mobileNumber;
    private String timestamp;
    private String clientRequestId;

    public ScheduledPayaOTPTransferResponseDomainEntity(String mobileNumber, String timestamp, String clientRequestId) {
        this.mobileNumber = mobileNumber;
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
    }

    private ScheduledPayaOTPTransferResponseDomainEntity(byte b) {
        this(null, null, null);
    }

    /**
     * Reaches the three-argument constructor through the byte constructor, so all three fields
     * start null.
     */
    public ScheduledPayaOTPTransferResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduledPayaOTPTransferResponseDomainEntity)) return false;

        ScheduledPayaOTPTransferResponseDomainEntity other = (ScheduledPayaOTPTransferResponseDomainEntity) o;

        if (!Intrinsics.areEqual(mobileNumber, other.mobileNumber)) return false;
        if (!Intrinsics.areEqual(timestamp, other.timestamp)) return false;
        if (!Intrinsics.areEqual(clientRequestId, other.clientRequestId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (mobileNumber != null) result = mobileNumber.hashCode();
        result = 31 * result;
        if (timestamp != null) result += timestamp.hashCode();
        result = result * 31;
        if (clientRequestId != null) result += clientRequestId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ScheduledPayaOTPTransferResponseDomainEntity");
        builder.append("(");
        builder.append("mobileNumber=").append(this.mobileNumber).append(", ");
        builder.append("timestamp=").append(this.timestamp).append(", ");
        builder.append("clientRequestId=").append(this.clientRequestId);
        builder.append(")");

        return builder.toString();
    }

    public static final Parcelable.Creator<ScheduledPayaOTPTransferResponseDomainEntity> CREATOR = new Creator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Throws if dest is null; the three writeString calls must keep the order that
        // createFromParcel reads.
        Intrinsics.checkNotNullParameter(dest, "");
        dest.writeString(this.mobileNumber);
        dest.writeString(this.timestamp);
        dest.writeString(this.clientRequestId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "");
            // Java evaluates arguments left to right, so the three reads fill mobileNumber,
            // timestamp and clientRequestId in the order writeToParcel wrote them.
            return new ScheduledPayaOTPTransferResponseDomainEntity(source.readString(), source.readString(), source.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new ScheduledPayaOTPTransferResponseDomainEntity[size];
        }
    }
}
