/*
 * Holds the four String fields returned by a version-two one-time-password call and makes them
 * Parcelable; unlike the version-one response, it has no password field. Each field is written
 * with writeString, which keeps null, so reading needs no presence flags. The only rule is that
 * the Creator reads in the same order that writeToParcel writes.
 */
package mobile.banking.data.transfer.card.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response payload for HarimOtp V2.
 * Fields are written to and read from the parcel in this order:
 * date, clientRequestId, otpTimeout, mobileNumber
 */
public final class HarimOtpV2ResponseDomainEntity implements Parcelable {
    private final String date;
    private final String clientRequestId;
    private final String otpTimeout;
    private final String mobileNumber;

    public HarimOtpV2ResponseDomainEntity(String date, String clientRequestId, String otpTimeout, String mobileNumber) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.otpTimeout = otpTimeout;
        this.mobileNumber = mobileNumber;
    }

    private HarimOtpV2ResponseDomainEntity(byte unused) {
        this((String)null, (String)null, (String)null, (String)null);
    }

    public HarimOtpV2ResponseDomainEntity() {
        // Leaves all four fields null.
        this((byte) 0);
    }

    @Override
    public String toString() {
        return "HarimOtpV2ResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ", otpTimeout=" + this.otpTimeout + ", mobileNumber=" + this.mobileNumber + ")";
    }

    @Override
    public int hashCode() {
        // A null field adds 0. For example, if only date is set, the result is date.hashCode()
        // times 29791 (31 cubed), because three more multiplications by 31 follow.
        return (((this.date == null ? 0 : this.date.hashCode()) * 31 + (this.clientRequestId == null ? 0 : this.clientRequestId.hashCode())) * 31 + (this.otpTimeout == null ? 0 : this.otpTimeout.hashCode())) * 31 + (this.mobileNumber == null ? 0 : this.mobileNumber.hashCode());
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HarimOtpV2ResponseDomainEntity)) {
            return false;
        }
        final HarimOtpV2ResponseDomainEntity that = (HarimOtpV2ResponseDomainEntity)other;
        // Compares all four fields with null-safe equality and stops at the first mismatch.
        return Intrinsics.areEqual((Object)this.date, (Object)that.date) && Intrinsics.areEqual((Object)this.clientRequestId, (Object)that.clientRequestId) && Intrinsics.areEqual((Object)this.otpTimeout, (Object)that.otpTimeout) && Intrinsics.areEqual((Object)this.mobileNumber, (Object)that.mobileNumber);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the parcel layout that createFromParcel consumes.
     */
    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter((Object)dest, "");
        dest.writeString(this.date);
        dest.writeString(this.clientRequestId);
        dest.writeString(this.otpTimeout);
        dest.writeString(this.mobileNumber);
    }

    public static final Parcelable.Creator<HarimOtpV2ResponseDomainEntity> CREATOR;

    static {
        CREATOR = new Creator();
    }

    public static final class Creator implements Parcelable.Creator<HarimOtpV2ResponseDomainEntity> {
        public HarimOtpV2ResponseDomainEntity createFromParcel(final Parcel in) {
            Intrinsics.checkNotNullParameter((Object)in, "");
            // Arguments are evaluated left to right, so the four reads fill the parameters in
            // write order.
            return new HarimOtpV2ResponseDomainEntity(in.readString(), in.readString(), in.readString(), in.readString());
        }

        public HarimOtpV2ResponseDomainEntity[] newArray(final int size) {
            // Allocates an array of the requested size with all slots null.
            return new HarimOtpV2ResponseDomainEntity[size];
        }
    }
}
