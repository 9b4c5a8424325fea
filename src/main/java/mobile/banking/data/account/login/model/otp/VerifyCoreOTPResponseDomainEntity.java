/*
 * Bundles ten nullable values (a date, a request id, access and authorize strings, customer
 * identifiers, a CustomerType enum value, a mobile number, a full name and an old token) into an
 * immutable value with field-wise equals, hashCode and toString. The value is moved through an
 * Android Parcel. writeToParcel writes the ten fields in constructor order, putting a presence
 * flag before customerType, and CoreOtpResponseCreator reads them in exactly that order.
 * Reordering, adding or removing a field in one method without the other shifts every later read.
 * The no-argument constructor leaves all ten fields null.
 */
package mobile.banking.data.account.login.model.otp;

import android.os.Parcel;
import android.os.Parcelable;

import o.CustomerType;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCoreOTPResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<VerifyCoreOTPResponseDomainEntity> CREATOR = new CoreOtpResponseCreator();
    public final String accessToken;
    public final String authorizeKey;
    public final String clientRequestId;
    public final String customerNumber;
    /**
     * Parceled by its constant name, so createFromParcel depends on CustomerType.valueOf
     * recognising the name that was written.
     */
    public final CustomerType customerType;
    public final String date;
    public final String fullName;
    public final String mobileNumber;
    public final String nationalCode;
    public final String oldToken;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyCoreOTPResponseDomainEntity)) {
            return false;
        }
        VerifyCoreOTPResponseDomainEntity verifyCoreOTPResponseDomainEntity = (VerifyCoreOTPResponseDomainEntity) obj;
        // Fields are compared in the order the constructor takes them, and the method stops at the
        // first difference; each String check uses null-safe Intrinsics.areEqual.
        if (!Intrinsics.areEqual((Object) this.date, (Object) verifyCoreOTPResponseDomainEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) verifyCoreOTPResponseDomainEntity.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accessToken, (Object) verifyCoreOTPResponseDomainEntity.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.authorizeKey, (Object) verifyCoreOTPResponseDomainEntity.authorizeKey)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.customerNumber, (Object) verifyCoreOTPResponseDomainEntity.customerNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nationalCode, (Object) verifyCoreOTPResponseDomainEntity.nationalCode)) {
            return false;
        }
        // A reference comparison is enough because customerType is an enum value, and it also
        // treats two nulls as equal.
        if (this.customerType != verifyCoreOTPResponseDomainEntity.customerType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mobileNumber, (Object) verifyCoreOTPResponseDomainEntity.mobileNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fullName, (Object) verifyCoreOTPResponseDomainEntity.fullName)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.oldToken, (Object) verifyCoreOTPResponseDomainEntity.oldToken);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.date;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.clientRequestId;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.accessToken;
        int hashCode3 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.authorizeKey;
        int hashCode4 = str4 == null ? 0 : str4.hashCode();
        String str5 = this.customerNumber;
        int hashCode5 = str5 == null ? 0 : str5.hashCode();
        String str6 = this.nationalCode;
        int hashCode6 = str6 == null ? 0 : str6.hashCode();
        CustomerType customerType2 = this.customerType;
        int hashCode7 = customerType2 == null ? 0 : customerType2.hashCode();
        String str7 = this.mobileNumber;
        int hashCode8 = str7 == null ? 0 : str7.hashCode();
        String str8 = this.fullName;
        int hashCode9 = str8 == null ? 0 : str8.hashCode();
        String str9 = this.oldToken;
        // Folds the ten hashes as h = h*31 + next, starting from date, with each null contributing
        // 0; e.g. only fullName set, with hash 2, gives 2*31 = 62. Larger values wrap silently on
        // int overflow.
        return (((((((((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + (str9 != null ? str9.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Appends the fields in constructor order; a null field is appended as the text null.
        StringBuilder sb = new StringBuilder("VerifyCoreOTPResponseDomainEntity(date=");
        sb.append(this.date);
        sb.append(", clientRequestId=");
        sb.append(this.clientRequestId);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", authorizeKey=");
        sb.append(this.authorizeKey);
        sb.append(", customerNumber=");
        sb.append(this.customerNumber);
        sb.append(", nationalCode=");
        sb.append(this.nationalCode);
        sb.append(", customerType=");
        sb.append(this.customerType);
        sb.append(", mobileNumber=");
        sb.append(this.mobileNumber);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", oldToken=");
        sb.append(this.oldToken);
        sb.append(')');
        return sb.toString();
    }

    public VerifyCoreOTPResponseDomainEntity() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws for a null parcel before anything is written.
        Intrinsics.checkNotNullParameter((Object) parcel, "");
        // The six leading Strings go first, in constructor order; writeString accepts null, and
        // readString returns it as null.
        parcel.writeString(this.date);
        parcel.writeString(this.clientRequestId);
        parcel.writeString(this.accessToken);
        parcel.writeString(this.authorizeKey);
        parcel.writeString(this.customerNumber);
        parcel.writeString(this.nationalCode);
        CustomerType customerType2 = this.customerType;
        // An int flag comes before the enum because the enum itself is written as its name: 0
        // means null and nothing follows, while 1 is followed by the constant's name string. E.g.
        // a set customerType writes 1 and then its name; a null one writes only 0.
        if (customerType2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(customerType2.name());
        }
        // The last three Strings follow the enum slot, so the reader must consume the flag and any
        // name before reading them.
        parcel.writeString(this.mobileNumber);
        parcel.writeString(this.fullName);
        parcel.writeString(this.oldToken);
    }

    public VerifyCoreOTPResponseDomainEntity(String str, String str2, String str3, String str4, String str5, String str6, CustomerType customerType2, String str7, String str8, String str9) {
        this.date = str;
        this.clientRequestId = str2;
        this.accessToken = str3;
        this.authorizeKey = str4;
        this.customerNumber = str5;
        this.nationalCode = str6;
        this.customerType = customerType2;
        this.mobileNumber = str7;
        this.fullName = str8;
        this.oldToken = str9;
    }

    public static final class CoreOtpResponseCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object) parcel, "");
            // Java evaluates constructor arguments left to right, so these six readString calls
            // and the inline reads below run in the same order writeToParcel used.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            // A flag of 0 yields null without reading a name; any other flag reads the name and
            // maps it back through valueOf, which throws if the name matches no constant.
            return new VerifyCoreOTPResponseDomainEntity(readString, readString2, readString3, readString4, readString5, readString6, parcel.readInt() == 0 ? null : CustomerType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // Used by the Parcelable framework to build typed arrays; every element starts as
            // null.
            return new VerifyCoreOTPResponseDomainEntity[i];
        }
    }
}
