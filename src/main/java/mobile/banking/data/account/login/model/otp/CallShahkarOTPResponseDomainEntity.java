/*
 * Holds three strings and an optional Integer expiresIn as an immutable value that can pass
 * through a Parcel, in the same layout as CallCoreOTPResponseDomainEntity. Only expiresIn is
 * public; the other fields are read only inside this class. The parcel holds date, clientRequestId
 * and mobileNumber, then an int flag, and the expiresIn value only when the flag is 1. equals and
 * hashCode cover all four fields.
 */
package mobile.banking.data.account.login.model.otp;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CallShahkarOTPResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<CallShahkarOTPResponseDomainEntity> CREATOR = new Creator();
    private final String date;
    private final String clientRequestId;
    private final String mobileNumber;
    /**
     * Null means no value was given, and the parcel keeps that apart from 0.
     */
    public final Integer expiresIn;

    public CallShahkarOTPResponseDomainEntity(String date, String clientRequestId, String mobileNumber, Integer expiresIn) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.mobileNumber = mobileNumber;
        this.expiresIn = expiresIn;
    }

    public static final class Creator implements Parcelable.Creator<CallShahkarOTPResponseDomainEntity> {
        @Override
        public final CallShahkarOTPResponseDomainEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Strings are read in write order, then the flag: 0 gives null, and otherwise the
            // following int is the value. Example: a stored 1, 60 yields expiresIn 60, while a
            // lone 0 yields null.
            return new CallShahkarOTPResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final CallShahkarOTPResponseDomainEntity[] newArray(int i) {
            return new CallShahkarOTPResponseDomainEntity[i];
        }
    }

    /**
     * The byte is ignored; it only marks the all-null constructor.
     */
    private CallShahkarOTPResponseDomainEntity(byte b) {
        this(null, null, null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.date);
        parcel.writeString(this.clientRequestId);
        parcel.writeString(this.mobileNumber);
        Integer num = this.expiresIn;
        if (num == null) {
            parcel.writeInt(0);
            // The early return writes no value int for null, matching the single-flag read.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(num.intValue());
    }

    @Override
    public final String toString() {
        return "CallShahkarOTPResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ", mobileNumber=" + this.mobileNumber + ", expiresIn=" + this.expiresIn + ')';
    }

    @Override
    public final int hashCode() {
        String str = this.date;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.clientRequestId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mobileNumber;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.expiresIn;
        return hashCode3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallShahkarOTPResponseDomainEntity)) {
            return false;
        }
        CallShahkarOTPResponseDomainEntity callShahkarOTPResponseDomainEntity = (CallShahkarOTPResponseDomainEntity) obj;
        if (!Intrinsics.areEqual((Object) this.date, (Object) callShahkarOTPResponseDomainEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) callShahkarOTPResponseDomainEntity.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mobileNumber, (Object) callShahkarOTPResponseDomainEntity.mobileNumber)) {
            return false;
        }
        // Integers are compared by value, null-safe, so two boxed 60s are equal even when they are
        // different objects.
        return Intrinsics.areEqual(this.expiresIn, callShahkarOTPResponseDomainEntity.expiresIn);
    }

    /**
     * Creates an instance with every field null.
     */
    public CallShahkarOTPResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
