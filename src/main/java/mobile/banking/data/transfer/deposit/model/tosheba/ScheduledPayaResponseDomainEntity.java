/*
 * Carries two nullable strings, a timestamp and a client request id, and passes them between
 * Android components as a Parcelable. writeToParcel writes timestamp then clientRequestId, and
 * Creator reads them back in that order into the two-argument constructor. equals and hashCode use
 * the same two fields.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledPayaResponseDomainEntity implements Parcelable{

    @Nullable
    public String clientRequestId;
    @Nullable
    public String timestamp;

    /**
     * Takes timestamp first, the reverse of the field declarations; the parcel and hashCode follow
     * this parameter order.
     */
    public ScheduledPayaResponseDomainEntity(@Nullable final String timestamp, @Nullable final String clientRequestId) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
    }

    /**
     * Leaves both fields null.
     */
    public ScheduledPayaResponseDomainEntity(){
        this(null, null);
    }

    public static final Parcelable.Creator<ScheduledPayaResponseDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ScheduledPayaResponseDomainEntity> {
        @Override
        @NonNull
        public final ScheduledPayaResponseDomainEntity createFromParcel(@NonNull final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the first string read becomes timestamp,
            // matching the write order.
            return new ScheduledPayaResponseDomainEntity(parcel.readString(), parcel.readString());
        }

        @Override
        @NonNull
        public final ScheduledPayaResponseDomainEntity[] newArray(int n) {
            return new ScheduledPayaResponseDomainEntity[n];
        }
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (this != other) {
            // instanceof is false for null, so comparing with null returns false.
            if (!(other instanceof ScheduledPayaResponseDomainEntity)) return false;
            final ScheduledPayaResponseDomainEntity scheduledPayaResponseDomainEntity = (ScheduledPayaResponseDomainEntity) other;
            if (!Intrinsics.areEqual((Object) this.timestamp, (Object) scheduledPayaResponseDomainEntity.timestamp)) return false;
            if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) scheduledPayaResponseDomainEntity.clientRequestId)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a null timestamp with clientRequestId "a" hashes to 0 * 31 + 97 = 97.
        int hashCode = 0;
        int hashCode2;
        if (this.timestamp == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.timestamp.hashCode();
        }
        if (this.clientRequestId != null) {
            hashCode = this.clientRequestId.hashCode();
        }
        return hashCode2 * 31 + hashCode;
    }

    @Override
    @NonNull
    public final String toString() {
        return "ScheduledPayaResponseDomainEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull final Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // This order must match the reads in createFromParcel.
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
    }
}
