/*
 * Holds the result of an OTP verification as one immutable value: two tokens, an authorize key,
 * customer identifiers, a customer type, and contact and name fields. It can be passed between
 * Android components as a Parcel. writeToParcel and EntityCreator.createFromParcel must use the
 * same layout: six strings, then a presence flag with an optional enum name for customerType, then
 * three strings. equals, hashCode and toString cover all ten fields and treat null as an ordinary
 * value.
 */
package mobile.banking.data.account.login.model.otp;

import android.os.Parcel;
import android.os.Parcelable;

import o.CustomerType;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyShahkarOTPResponseDomainEntity implements Parcelable {
    /**
     * Android finds this field by reflection to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<VerifyShahkarOTPResponseDomainEntity> CREATOR = (Parcelable.Creator) new EntityCreator();
    public final String accessToken;
    public final String authorizeKey;
    private final String clientRequestId;
    public final String customerNumber;
    public final CustomerType customerType;
    private final String date;
    public final String fullName;
    public final String mobileNumber;
    public final String nationalCode;
    public final String oldToken;

    /**
     * The byte argument is ignored; it only gives the public no-argument constructor a separate
     * overload to delegate to, producing an instance with every field null.
     */
    private VerifyShahkarOTPResponseDomainEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are stored as given without null checks, so any field may be null; the parameter
     * order matches the parcel layout.
     */
    public VerifyShahkarOTPResponseDomainEntity(String date, String clientRequestId, String accessToken, String authorizeKey, String customerNumber, String nationalCode, CustomerType customerType, String mobileNumber, String fullName, String oldToken) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.accessToken = accessToken;
        this.authorizeKey = authorizeKey;
        this.customerNumber = customerNumber;
        this.nationalCode = nationalCode;
        this.customerType = customerType;
        this.mobileNumber = mobileNumber;
        this.fullName = fullName;
        this.oldToken = oldToken;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Fails at once with an exception if out is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "");
        // The order of these writes is the wire format: any change here without the same change in
        // createFromParcel shifts every later read onto the wrong field.
        out.writeString(this.date);
        out.writeString(this.clientRequestId);
        out.writeString(this.accessToken);
        out.writeString(this.authorizeKey);
        out.writeString(this.customerNumber);
        out.writeString(this.nationalCode);
        CustomerType customerType = this.customerType;
        // Presence flag followed by the enum constant name
        if (customerType == null) {
            // The flag is needed because name() cannot be called on null; with 0, no string
            // follows, and the reader must check the flag before reading.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(customerType.name());
        }
        out.writeString(this.mobileNumber);
        out.writeString(this.fullName);
        out.writeString(this.oldToken);
    }

    @Override
    public final String toString() {
        String str = this.date;
        String str2 = this.clientRequestId;
        String str3 = this.accessToken;
        String str4 = this.authorizeKey;
        String str5 = this.customerNumber;
        String str6 = this.nationalCode;
        CustomerType customerType = this.customerType;
        String str7 = this.mobileNumber;
        String str8 = this.fullName;
        String str9 = this.oldToken;
        StringBuilder sb = new StringBuilder();
        sb.append("VerifyShahkarOTPResponseDomainEntity(date=");
        sb.append(str);
        sb.append(", clientRequestId=");
        sb.append(str2);
        sb.append(", accessToken=");
        sb.append(str3);
        sb.append(", authorizeKey=");
        sb.append(str4);
        sb.append(", customerNumber=");
        sb.append(str5);
        sb.append(", nationalCode=");
        sb.append(str6);
        sb.append(", customerType=");
        sb.append(customerType);
        sb.append(", mobileNumber=");
        sb.append(str7);
        sb.append(", fullName=");
        sb.append(str8);
        sb.append(", oldToken=");
        sb.append(str9);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        String str = this.date;
        int i = 0;
        // Each field's hash, or 0 for null, is added and the running total is multiplied by 31. If
        // only date is "a" (hash 97), the result is 97 multiplied by 31 nine times, wrapping on
        // int overflow.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.clientRequestId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.accessToken;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.authorizeKey;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.customerNumber;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.nationalCode;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        CustomerType customerType = this.customerType;
        // Enum hashCode is identity-based, so this part of the result can differ between process
        // runs even for equal objects.
        int hashCode7 = (hashCode6 + (customerType == null ? 0 : customerType.hashCode())) * 31;
        String str7 = this.mobileNumber;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.fullName;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.oldToken;
        if (str9 != null) {
            i = str9.hashCode();
        }
        // The last field is added without a final multiply by 31.
        return hashCode9 + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof VerifyShahkarOTPResponseDomainEntity)) {
            return false;
        }
        VerifyShahkarOTPResponseDomainEntity verifyShahkarOTPResponseDomainEntity = (VerifyShahkarOTPResponseDomainEntity) other;
        // customerType is compared with == because each enum constant is a single instance;
        // areEqual treats two nulls as equal.
        return Intrinsics.areEqual((Object) this.date, (Object) verifyShahkarOTPResponseDomainEntity.date) && Intrinsics.areEqual((Object) this.clientRequestId, (Object) verifyShahkarOTPResponseDomainEntity.clientRequestId) && Intrinsics.areEqual((Object) this.accessToken, (Object) verifyShahkarOTPResponseDomainEntity.accessToken) && Intrinsics.areEqual((Object) this.authorizeKey, (Object) verifyShahkarOTPResponseDomainEntity.authorizeKey) && Intrinsics.areEqual((Object) this.customerNumber, (Object) verifyShahkarOTPResponseDomainEntity.customerNumber) && Intrinsics.areEqual((Object) this.nationalCode, (Object) verifyShahkarOTPResponseDomainEntity.nationalCode) && this.customerType == verifyShahkarOTPResponseDomainEntity.customerType && Intrinsics.areEqual((Object) this.mobileNumber, (Object) verifyShahkarOTPResponseDomainEntity.mobileNumber) && Intrinsics.areEqual((Object) this.fullName, (Object) verifyShahkarOTPResponseDomainEntity.fullName) && Intrinsics.areEqual((Object) this.oldToken, (Object) verifyShahkarOTPResponseDomainEntity.oldToken);
    }

    public VerifyShahkarOTPResponseDomainEntity() {
        this((byte) 0);
    }

    public static final class EntityCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            // A non-zero flag means a name follows. valueOf throws if that name matches no
            // constant of CustomerType, so renaming a constant breaks parcels written before the
            // rename.
            CustomerType customerType = parcel.readInt() == 0 ? null : CustomerType.valueOf(parcel.readString());
            // Java evaluates arguments left to right, so the three reads here fill mobileNumber,
            // fullName and oldToken in the order they were written.
            return new VerifyShahkarOTPResponseDomainEntity(readString, readString2, readString3, readString4, readString5, readString6, customerType, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new VerifyShahkarOTPResponseDomainEntity[size];
        }
    }
}
