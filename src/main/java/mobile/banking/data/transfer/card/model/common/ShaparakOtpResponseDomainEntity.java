/*
 * Holds five text fields returned for a one-time-password request, including tracking and request
 * identifiers and a registration date, and makes them Parcelable for passing between Android
 * components. All fields are nullable Strings written with writeString, so no presence flags are
 * involved. createFromParcel must read exactly as many strings as writeToParcel writes, in the
 * same order. equals and hashCode depend on all five fields.
 */
package mobile.banking.data.transfer.card.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ShaparakOtpResponseDomainEntity implements Parcelable {
    private final String date;
    private final String clientRequestId;
    private final String trackingNumber;
    private final String requestId;
    private final String registrationDate;

    public ShaparakOtpResponseDomainEntity(String date, String clientRequestId, String trackingNumber, String requestId, String registrationDate) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.trackingNumber = trackingNumber;
        this.requestId = requestId;
        this.registrationDate = registrationDate;
    }

    private ShaparakOtpResponseDomainEntity(byte unused) {
        this((String)null, (String)null, (String)null, (String)null, (String)null);
    }

    /**
     * Creates an instance with all five fields null.
     */
    public ShaparakOtpResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public String toString() {
        return "ShaparakOtpResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ", trackingNumber=" + this.trackingNumber + ", requestId=" + this.requestId + ", registrationDate=" + this.registrationDate + ")";
    }

    @Override
    public int hashCode() {
        // Left fold over the five fields: each step multiplies the running value by 31, then adds
        // the next field's hash, or 0 for null.
        return (((((this.date == null ? 0 : this.date.hashCode()) * 31 + (this.clientRequestId == null ? 0 : this.clientRequestId.hashCode())) * 31 + (this.trackingNumber == null ? 0 : this.trackingNumber.hashCode())) * 31 + (this.requestId == null ? 0 : this.requestId.hashCode())) * 31 + (this.registrationDate == null ? 0 : this.registrationDate.hashCode()));
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShaparakOtpResponseDomainEntity)) {
            return false;
        }
        final ShaparakOtpResponseDomainEntity that = (ShaparakOtpResponseDomainEntity)other;
        // Two instances are equal only if each field is equal in both or null in both.
        return Intrinsics.areEqual((Object)this.date, (Object)that.date) && Intrinsics.areEqual((Object)this.clientRequestId, (Object)that.clientRequestId) && Intrinsics.areEqual((Object)this.trackingNumber, (Object)that.trackingNumber) && Intrinsics.areEqual((Object)this.requestId, (Object)that.requestId) && Intrinsics.areEqual((Object)this.registrationDate, (Object)that.registrationDate);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel dest, final int flags) {
        // Throws before writing anything if dest is null, leaving the parcel untouched.
        Intrinsics.checkNotNullParameter((Object)dest, "");
        dest.writeString(this.date);
        dest.writeString(this.clientRequestId);
        dest.writeString(this.trackingNumber);
        dest.writeString(this.requestId);
        dest.writeString(this.registrationDate);
    }

    public static final Parcelable.Creator<ShaparakOtpResponseDomainEntity> CREATOR;

    static {
        CREATOR = new Creator();
    }

    public static final class Creator implements Parcelable.Creator<ShaparakOtpResponseDomainEntity> {
        public ShaparakOtpResponseDomainEntity createFromParcel(final Parcel in) {
            Intrinsics.checkNotNullParameter((Object)in, "");
            // Each readString consumes the next string in write order; because arguments are
            // evaluated left to right, the first read fills date and the last fills
            // registrationDate.
            return new ShaparakOtpResponseDomainEntity(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        public ShaparakOtpResponseDomainEntity[] newArray(final int size) {
            // Allocates an array of the requested size with all slots null.
            return new ShaparakOtpResponseDomainEntity[size];
        }
    }
}
