/*
 * Carries the five text fields returned for a version-one one-time-password call and moves them
 * across Android component boundaries as a Parcelable. Only the password field is public. Every
 * field is a possibly-null String written with writeString, which keeps null by itself, so no
 * presence flags are needed. equals and hashCode use all five fields, so two responses that differ
 * only in the timeout are unequal.
 */
package mobile.banking.data.transfer.card.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response payload for HarimOtp V1.
 * Fields are written to and read from the parcel in this order:
 * date, clientRequestId, otp, otpTimeOut, mobileNumber
 */
public final class HarimOtpV1ResponseDomainEntity implements Parcelable {
    private final String date;
    private final String clientRequestId;
    public final String otp;
    private final String otpTimeOut;
    private final String mobileNumber;

    public HarimOtpV1ResponseDomainEntity(String date, String clientRequestId, String otp, String otpTimeOut, String mobileNumber) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.otp = otp;
        this.otpTimeOut = otpTimeOut;
        this.mobileNumber = mobileNumber;
    }

    private HarimOtpV1ResponseDomainEntity(byte unused) {
        this((String)null, (String)null, (String)null, (String)null, (String)null);
    }

    /**
     * Leaves all five fields null.
     */
    public HarimOtpV1ResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public String toString() {
        return "HarimOtpV1ResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ", otp=" + this.otp + ", otpTimeOut=" + this.otpTimeOut + ", mobileNumber=" + this.mobileNumber + ")";
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes left to right, multiplying the running value by 31 before
        // each addition; a null field adds 0, so an entirely null instance hashes to 0.
        return (((((this.date == null ? 0 : this.date.hashCode()) * 31 + (this.clientRequestId == null ? 0 : this.clientRequestId.hashCode())) * 31 + (this.otp == null ? 0 : this.otp.hashCode())) * 31 + (this.otpTimeOut == null ? 0 : this.otpTimeOut.hashCode())) * 31 + (this.mobileNumber == null ? 0 : this.mobileNumber.hashCode()));
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HarimOtpV1ResponseDomainEntity)) {
            return false;
        }
        final HarimOtpV1ResponseDomainEntity that = (HarimOtpV1ResponseDomainEntity)other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to String.equals;
        // the chain stops at the first field that differs.
        return Intrinsics.areEqual((Object)this.date, (Object)that.date) && Intrinsics.areEqual((Object)this.clientRequestId, (Object)that.clientRequestId) && Intrinsics.areEqual((Object)this.otp, (Object)that.otp) && Intrinsics.areEqual((Object)this.otpTimeOut, (Object)that.otpTimeOut) && Intrinsics.areEqual((Object)this.mobileNumber, (Object)that.mobileNumber);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel dest, final int flags) {
        // Fails fast on a null destination before anything is written.
        Intrinsics.checkNotNullParameter((Object)dest, "");
        dest.writeString(this.date);
        dest.writeString(this.clientRequestId);
        dest.writeString(this.otp);
        dest.writeString(this.otpTimeOut);
        dest.writeString(this.mobileNumber);
    }

    public static final Parcelable.Creator<HarimOtpV1ResponseDomainEntity> CREATOR;

    static {
        CREATOR = new Creator();
    }

    public static final class Creator implements Parcelable.Creator<HarimOtpV1ResponseDomainEntity> {
        public HarimOtpV1ResponseDomainEntity createFromParcel(final Parcel in) {
            Intrinsics.checkNotNullParameter((Object)in, "");
            // Java evaluates constructor arguments left to right, so the five reads fill the
            // parameters in the same order the fields were written. Reordering either side shifts
            // every later value into the wrong field.
            return new HarimOtpV1ResponseDomainEntity(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        public HarimOtpV1ResponseDomainEntity[] newArray(final int size) {
            // Parcel calls this to allocate a typed array; each slot starts as null.
            return new HarimOtpV1ResponseDomainEntity[size];
        }
    }
}
