/*
 * Wraps an entered one-time code, a device model string and an optional Location in an immutable
 * value whose equality, hash and text form cover all three fields. The value is serialized through
 * an Android Parcel. writeToParcel emits otp, deviceModel and location in that order, and
 * ShahkarOtpRequestCreator reads them back in the same order. Any field may be null, and the
 * no-argument constructor sets all three to null.
 */
package mobile.banking.data.account.login.model.otp;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyShahkarOTPRequestDomainEntity implements Parcelable {
    public static final Parcelable.Creator<VerifyShahkarOTPRequestDomainEntity> CREATOR = new ShahkarOtpRequestCreator();
    public final String deviceModel;
    public final String otp;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyShahkarOTPRequestDomainEntity)) {
            return false;
        }
        VerifyShahkarOTPRequestDomainEntity verifyShahkarOTPRequestDomainEntity = (VerifyShahkarOTPRequestDomainEntity) obj;
        // Comparison stops at the first field that differs, checking otp, then deviceModel, then
        // location, each with null-safe Intrinsics.areEqual.
        if (!Intrinsics.areEqual((Object) this.otp, (Object) verifyShahkarOTPRequestDomainEntity.otp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.deviceModel, (Object) verifyShahkarOTPRequestDomainEntity.deviceModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.location, verifyShahkarOTPRequestDomainEntity.location);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.otp;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.deviceModel;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        Location location = this.location;
        // E.g. otp "12" (hash 1569) with null deviceModel and location gives 1569*31*31 = 1507809.
        return (((hashCode * 31) + hashCode2) * 31) + (location != null ? location.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "VerifyShahkarOTPRequestDomainEntity(otp=" + this.otp + ", deviceModel=" + this.deviceModel + ", location=" + this.location + ')';
    }

    public final Location location;

    public VerifyShahkarOTPRequestDomainEntity() {
        this(null, null, null);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel is rejected with an exception before any field is written.
        Intrinsics.checkNotNullParameter((Object) parcel, "");
        parcel.writeString(this.otp);
        parcel.writeString(this.deviceModel);
        parcel.writeParcelable(this.location, i);
    }

    public VerifyShahkarOTPRequestDomainEntity(String str, String str2, Location location) {
        this.otp = str;
        this.deviceModel = str2;
        this.location = location;
    }

    public static final class ShahkarOtpRequestCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object) parcel, "");
            // The two readString calls and readParcelable run left to right, mirroring the write
            // order; a null Location written by writeParcelable comes back as null.
            return new VerifyShahkarOTPRequestDomainEntity(parcel.readString(), parcel.readString(), (Location) parcel.readParcelable(VerifyShahkarOTPRequestDomainEntity.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new VerifyShahkarOTPRequestDomainEntity[i];
        }
    }
}
