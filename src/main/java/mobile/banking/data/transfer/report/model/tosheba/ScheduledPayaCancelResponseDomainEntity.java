/*
 * Pairs a timestamp string with a client request id string and parcels both, timestamp first.
 * Creator reads them in that same order; Java evaluates constructor arguments left to right, so
 * the first readString fills timestamp. equals and hashCode both use the two fields with null-safe
 * handling.
 */
package mobile.banking.data.transfer.report.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledPayaCancelResponseDomainEntity implements Parcelable {

    private String timestamp;
    private String clientRequestId;

    public ScheduledPayaCancelResponseDomainEntity(String timestamp, String clientRequestId) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * This order must match the two readString calls in createFromParcel. Swapping one side would
     * exchange the two fields when the instance is rebuilt.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        Intrinsics.checkNotNull(parcel, "");
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
    }

    /**
     * Applies Intrinsics.areEqual to each field, so a null field matches only null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduledPayaCancelResponseDomainEntity)) {
            return false;
        } else {
            ScheduledPayaCancelResponseDomainEntity entity = (ScheduledPayaCancelResponseDomainEntity) other;
            if (!Intrinsics.areEqual(this.timestamp, entity.timestamp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientRequestId, entity.clientRequestId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Combines the two string hashes as timestampHash * 31 + clientRequestIdHash, using 0 for a
     * null value. For a timestamp of "a" (hash 97) and a null id, that is 97 * 31 = 3007, and two
     * null fields give 0.
     */
    @Override
    public final int hashCode() {
        String value = this.timestamp;
        int timestampHash;
        if (value != null) {
            timestampHash = value.hashCode();
        } else {
            timestampHash = 0;
        }

        value = this.clientRequestId;
        int clientRequestIdHash;
        if (value != null) {
            clientRequestIdHash = value.hashCode();
        } else {
            clientRequestIdHash = 0;
        }

        return timestampHash * 31 + clientRequestIdHash;
    }

    /**
     * Delegates with both fields null, giving hash 0.
     */
    public ScheduledPayaCancelResponseDomainEntity() {
        this(null, null);
    }

    @Override
    public final String toString() {
        return "ScheduledPayaCancelResponseDomainEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ')';
    }

    public static final
    Parcelable.Creator<ScheduledPayaCancelResponseDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ScheduledPayaCancelResponseDomainEntity> {
        @Override
        public ScheduledPayaCancelResponseDomainEntity createFromParcel(Parcel source) {
            Intrinsics.checkNotNull(source, "");
            // The first readString becomes timestamp and the second becomes clientRequestId,
            // matching the write order.
            return new ScheduledPayaCancelResponseDomainEntity(source.readString(), source.readString());
        }

        @Override
        public ScheduledPayaCancelResponseDomainEntity[] newArray(int size) {
            return new ScheduledPayaCancelResponseDomainEntity[size];
        }
    }

}
