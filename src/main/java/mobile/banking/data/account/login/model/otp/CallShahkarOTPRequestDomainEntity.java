/*
 * Holds a publicKey string and a mobileNumber string as an immutable value that can travel through
 * a Parcel; both fields are public. The parcel holds just the two strings in field order with no
 * flags, since Parcel strings keep null. equals, hashCode and toString cover both fields.
 */
package mobile.banking.data.account.login.model.otp;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CallShahkarOTPRequestDomainEntity implements Parcelable {
    public static final Parcelable.Creator<CallShahkarOTPRequestDomainEntity> CREATOR = new Creator();
    /**
     * Stored as given; this class does no encoding or checks on it.
     */
    public final String publicKey;
    public final String mobileNumber;

    public CallShahkarOTPRequestDomainEntity(String publicKey, String mobileNumber) {
        this.publicKey = publicKey;
        this.mobileNumber = mobileNumber;
    }

    public static final class Creator implements Parcelable.Creator<CallShahkarOTPRequestDomainEntity> {
        @Override
        public final CallShahkarOTPRequestDomainEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Arguments are evaluated left to right, so publicKey is read first, matching the
            // order writeToParcel uses.
            return new CallShahkarOTPRequestDomainEntity(parcel.readString(), parcel.readString());
        }

        @Override
        public final CallShahkarOTPRequestDomainEntity[] newArray(int i) {
            return new CallShahkarOTPRequestDomainEntity[i];
        }
    }

    /**
     * The byte is ignored; it only marks the constructor that sets both fields to null.
     */
    private CallShahkarOTPRequestDomainEntity(byte b) {
        this(null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.publicKey);
        parcel.writeString(this.mobileNumber);
    }

    @Override
    public final String toString() {
        return "CallShahkarOTPRequestDomainEntity(publicKey=" + this.publicKey + ", mobileNumber=" + this.mobileNumber + ')';
    }

    @Override
    public final int hashCode() {
        String str = this.publicKey;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.mobileNumber;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallShahkarOTPRequestDomainEntity)) {
            return false;
        }
        CallShahkarOTPRequestDomainEntity callShahkarOTPRequestDomainEntity = (CallShahkarOTPRequestDomainEntity) obj;
        // Null-safe comparison, so two null keys count as equal.
        if (!Intrinsics.areEqual((Object) this.publicKey, (Object) callShahkarOTPRequestDomainEntity.publicKey)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.mobileNumber, (Object) callShahkarOTPRequestDomainEntity.mobileNumber);
    }

    /**
     * Creates an instance with both fields null.
     */
    public CallShahkarOTPRequestDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
