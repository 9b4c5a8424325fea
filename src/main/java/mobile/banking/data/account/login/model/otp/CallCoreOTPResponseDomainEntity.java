/*
 * Holds three strings and an optional Integer expiresIn as an immutable value that can pass
 * through a Parcel. Only expiresIn is public; date, clientRequestId and mobileNumber are read only
 * inside this class. The parcel holds the three strings in field order, then an int flag and, when
 * expiresIn is present, its value. equals and hashCode cover all four fields.
 */
package mobile.banking.data.account.login.model.otp;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CallCoreOTPResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<CallCoreOTPResponseDomainEntity> CREATOR = new Creator();
    private final String date;
    private final String clientRequestId;
    private final String mobileNumber;
    /**
     * Null means no value was given, and the parcel format keeps that apart from a real 0.
     */
    public final Integer expiresIn;

    public CallCoreOTPResponseDomainEntity(String date, String clientRequestId, String mobileNumber, Integer expiresIn) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.mobileNumber = mobileNumber;
        this.expiresIn = expiresIn;
    }

    public static final class Creator implements Parcelable.Creator<CallCoreOTPResponseDomainEntity> {
        @Override
        public final CallCoreOTPResponseDomainEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Three strings are read in write order, then a flag: 0 gives null, and otherwise the
            // next int is the value. Example: expiresIn 120 is stored as 1, 120 and comes back as
            // 120; null is stored as a single 0.
            return new CallCoreOTPResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final CallCoreOTPResponseDomainEntity[] newArray(int i) {
            return new CallCoreOTPResponseDomainEntity[i];
        }
    }

    /**
     * The byte is ignored; it only marks the all-null constructor.
     */
    private CallCoreOTPResponseDomainEntity(byte b) {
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
            // Returning here leaves the value int unwritten for null, which createFromParcel
            // relies on when it sees a 0 flag.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(num.intValue());
    }

    @Override
    public final String toString() {
        return "CallCoreOTPResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ", mobileNumber=" + this.mobileNumber + ", expiresIn=" + this.expiresIn + ')';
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
        if (!(obj instanceof CallCoreOTPResponseDomainEntity)) {
            return false;
        }
        CallCoreOTPResponseDomainEntity callCoreOTPResponseDomainEntity = (CallCoreOTPResponseDomainEntity) obj;
        if (!Intrinsics.areEqual((Object) this.date, (Object) callCoreOTPResponseDomainEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) callCoreOTPResponseDomainEntity.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mobileNumber, (Object) callCoreOTPResponseDomainEntity.mobileNumber)) {
            return false;
        }
        // Integers are compared by value through areEqual, not by reference, so equal numbers
        // outside the boxing cache still match, and two nulls match.
        return Intrinsics.areEqual(this.expiresIn, callCoreOTPResponseDomainEntity.expiresIn);
    }

    /**
     * Creates an instance with all four fields null.
     */
    public CallCoreOTPResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
