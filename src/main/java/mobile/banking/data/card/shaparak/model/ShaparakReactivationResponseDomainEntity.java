/*
 * Represents a reactivation reply of six nullable strings as an immutable Parcelable value. Only
 * transactionId and reactivationAddress are public; the other four are private but still feed
 * equals, hashCode, toString and the parcel. Serialization is a flat run of six strings in
 * declaration order. Creator rebuilds the entity by reading them back in that same order, so both
 * sides must change together.
 */
package mobile.banking.data.card.shaparak.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ShaparakReactivationResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<ShaparakReactivationResponseDomainEntity> CREATOR =
            new Creator();
    @Nullable private final String date;
    @Nullable private final String clientRequestId;
    @Nullable private final String trackingNumber;
    @Nullable public final String transactionId;
    @Nullable private final String registrationDate;
    @Nullable public final String reactivationAddress;

    public ShaparakReactivationResponseDomainEntity(
            @Nullable String date,
            @Nullable String clientRequestId,
            @Nullable String trackingNumber,
            @Nullable String transactionId,
            @Nullable String registrationDate,
            @Nullable String reactivationAddress) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.trackingNumber = trackingNumber;
        this.transactionId = transactionId;
        this.registrationDate = registrationDate;
        this.reactivationAddress = reactivationAddress;
    }

    /**
     * Private delegate that sets all six fields to null; the byte value plays no part.
     */
    private ShaparakReactivationResponseDomainEntity(byte defaultConstructorMarker) {
        this(null, null, null, null, null, null);
    }

    /**
     * Public no-argument form giving an all-null entity, whose hash works out to 0 and which
     * equals any other all-null instance.
     */
    public ShaparakReactivationResponseDomainEntity() {
        this((byte) 0);
    }

    // equals, hashCode, toString
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof ShaparakReactivationResponseDomainEntity)) return false;
        ShaparakReactivationResponseDomainEntity other = (ShaparakReactivationResponseDomainEntity) o;
        // Compares all six fields with null-safe areEqual and stops at the first mismatch; objects
        // of other types, and null, already failed the instanceof check.
        return Intrinsics.areEqual(date, other.date)
                && Intrinsics.areEqual(clientRequestId, other.clientRequestId)
                && Intrinsics.areEqual(trackingNumber, other.trackingNumber)
                && Intrinsics.areEqual(transactionId, other.transactionId)
                && Intrinsics.areEqual(registrationDate, other.registrationDate)
                && Intrinsics.areEqual(reactivationAddress, other.reactivationAddress);
    }

    @Override
    public int hashCode() {
        // Folds the six fields as result * 31 plus each hash, with null as 0; date "a" and the
        // rest null gives 97, 3007, 93217, 2889727, 89581537, then 2777027647, which int overflow
        // wraps to -1517939649.
        int result = date == null ? 0 : date.hashCode();
        result = result * 31 + (clientRequestId == null ? 0 : clientRequestId.hashCode());
        result = result * 31 + (trackingNumber == null ? 0 : trackingNumber.hashCode());
        result = result * 31 + (transactionId == null ? 0 : transactionId.hashCode());
        result = result * 31 + (registrationDate == null ? 0 : registrationDate.hashCode());
        result = result * 31 + (reactivationAddress == null ? 0 : reactivationAddress.hashCode());
        return result;
    }

    @NonNull @Override
    public String toString() {
        return "ShaparakReactivationResponseDomainEntity(date=" + date + ", clientRequestId=" + clientRequestId + ", trackingNumber=" + trackingNumber + ", transactionId=" + transactionId + ", registrationDate=" + registrationDate + ", reactivationAddress=" + reactivationAddress + ')';
    }

    // Parcelable
    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        // Field order here is the wire format; createFromParcel must read the same six strings in
        // this exact sequence.
        out.writeString(date);
        out.writeString(clientRequestId);
        out.writeString(trackingNumber);
        out.writeString(transactionId);
        out.writeString(registrationDate);
        out.writeString(reactivationAddress);
    }

    public static final class Creator implements Parcelable.Creator<ShaparakReactivationResponseDomainEntity> {
        @Override
        public ShaparakReactivationResponseDomainEntity createFromParcel(@NonNull Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            // Java evaluates arguments left to right, so the six readString calls land on date,
            // clientRequestId, trackingNumber, transactionId, registrationDate and
            // reactivationAddress in turn.
            return new ShaparakReactivationResponseDomainEntity(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ShaparakReactivationResponseDomainEntity[] newArray(int size) {
            return new ShaparakReactivationResponseDomainEntity[size];
        }
    }
}
