/*
 * Holds an entered one-time code, a device model string and an optional Location as an immutable
 * value, and moves it through an Android Parcel. Equality, hash and text form all cover all three
 * fields. writeToParcel emits otp, then deviceModel, then location, and the nested creator reads
 * them back in that same order into the three-argument constructor, so the two methods must change
 * together. Every field may be null, and the no-argument constructor sets all three to null.
 */
package mobile.banking.data.account.login.model.otp;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyCoreOTPRequestDomainEntity implements Parcelable {
    public static final Parcelable.Creator<VerifyCoreOTPRequestDomainEntity> CREATOR = new CoreOtpRequestCreator();
    public final String deviceModel;
    public final String otp;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyCoreOTPRequestDomainEntity)) {
            return false;
        }
        VerifyCoreOTPRequestDomainEntity verifyCoreOTPRequestDomainEntity = (VerifyCoreOTPRequestDomainEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields left
        // null by the no-argument constructor compare without a NullPointerException.
        if (!Intrinsics.areEqual((Object) this.otp, (Object) verifyCoreOTPRequestDomainEntity.otp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.deviceModel, (Object) verifyCoreOTPRequestDomainEntity.deviceModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.location, verifyCoreOTPRequestDomainEntity.location);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.otp;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.deviceModel;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        Location location = this.location;
        // A null field adds 0; e.g. otp "1" (hash 49) with null deviceModel and location gives
        // (49*31+0)*31+0 = 47089.
        return (((hashCode * 31) + hashCode2) * 31) + (location != null ? location.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "VerifyCoreOTPRequestDomainEntity(otp=" + this.otp + ", deviceModel=" + this.deviceModel + ", location=" + this.location + ')';
    }

    public final Location location;

    public VerifyCoreOTPRequestDomainEntity() {
        this(null, null, null);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter((Object) parcel, "");
        parcel.writeString(this.otp);
        parcel.writeString(this.deviceModel);
        // A null location is written as a null marker, which readParcelable on the reading side
        // turns back into null.
        parcel.writeParcelable(this.location, i);
    }

    public VerifyCoreOTPRequestDomainEntity(String str, String str2, Location location) {
        this.otp = str;
        this.deviceModel = str2;
        this.location = location;
    }

    public static final class CoreOtpRequestCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object) parcel, "");
            // Java evaluates arguments left to right, so the reads match the write order otp,
            // deviceModel, location; the entity's own class loader resolves the Location type.
            return new VerifyCoreOTPRequestDomainEntity(parcel.readString(), parcel.readString(), (Location) parcel.readParcelable(VerifyCoreOTPRequestDomainEntity.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new VerifyCoreOTPRequestDomainEntity[i];
        }
    }
}
