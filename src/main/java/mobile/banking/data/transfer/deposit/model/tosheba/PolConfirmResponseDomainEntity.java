/*
 * Carries four optional strings returned after a transfer is confirmed, and lets Android pass them
 * between components as a Parcel. writeToParcel writes the four fields in declaration order, and
 * Creator.createFromParcel reads them back in the same order. Nulls need no flag, because
 * writeString and readString carry null themselves. equals and hashCode both use all four fields,
 * so two instances with the same values are equal.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PolConfirmResponseDomainEntity implements Parcelable {


    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<PolConfirmResponseDomainEntity> CREATOR = new Creator();

    public String timestamp;

    public String clientRequestId;

    public String referenceNumber;

    public String date;

    public PolConfirmResponseDomainEntity(String timestamp, String clientRequestId, String referenceNumber, String date) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.referenceNumber = referenceNumber;
        this.date = date;
    }

    /**
     * Leaves all four fields null for callers that fill them in later through the public fields.
     */
    public PolConfirmResponseDomainEntity() {
        this(null, null, null, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This write order is the format that createFromParcel depends on; reordering these lines
        // without changing the reader would swap values between fields.
        dest.writeString(timestamp);
        dest.writeString(clientRequestId);
        dest.writeString(referenceNumber);
        dest.writeString(date);
    }

    public static final class Creator implements Parcelable.Creator<PolConfirmResponseDomainEntity> {
        @Override
        public final PolConfirmResponseDomainEntity createFromParcel(Parcel in) {
            // Java evaluates the four readString calls from left to right, so they fill timestamp,
            // clientRequestId, referenceNumber and date in the same order the writer used.
            return new PolConfirmResponseDomainEntity(in.readString(), in.readString(), in.readString(),
                    in.readString());
        }

        @Override
        public final PolConfirmResponseDomainEntity[] newArray(int size) {
            return new PolConfirmResponseDomainEntity[size];
        }
    }

    @Override
    public final String toString() {
        return (
                "PolConfirmResponseDomainEntity("
                        + "timestamp=" + timestamp + ", "
                        + "clientRequestId=" + clientRequestId + ", "
                        + "referenceNumber=" + referenceNumber + ", "
                        + "date=" + date
                        + ')'
        );
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, so an instance with all four fields null hashes to 0.
        int result = timestamp == null ? 0 : timestamp.hashCode();
        result = result * 31 + (clientRequestId == null ? 0 : clientRequestId.hashCode());
        result = result * 31 + (referenceNumber == null ? 0 : referenceNumber.hashCode());
        result = result * 31 + (date == null ? 0 : date.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolConfirmResponseDomainEntity)) {
            return false;
        }
        PolConfirmResponseDomainEntity entity = (PolConfirmResponseDomainEntity) other;
        // Objects.equals counts two nulls as equal, so instances that both lack a field still
        // compare equal on that field.
        return Objects.equals(timestamp, entity.timestamp)
                && Objects.equals(clientRequestId, entity.clientRequestId)
                && Objects.equals(referenceNumber, entity.referenceNumber)
                && Objects.equals(date, entity.date);
    }
}
