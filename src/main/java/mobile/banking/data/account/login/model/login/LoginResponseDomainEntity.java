/*
 * Holds the fields of a login result as an immutable value that Android can pass between
 * components through a Parcel. writeToParcel and Creator.createFromParcel must stay in step.
 * Strings go in declaration order, and the enum and the two Booleans are each preceded by an int
 * presence flag: 0 for null, 1 for a value. equals, hashCode and toString cover all ten fields, so
 * two instances are equal only when every field matches, nulls included.
 */
package mobile.banking.data.account.login.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import o.LoginCustomerType;

public final class LoginResponseDomainEntity implements Parcelable {
    /**
     * Android finds this field by name when it rebuilds instances from a parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<LoginResponseDomainEntity> CREATOR = new Creator();
    /**
     * date and clientRequestId are private and have no getter, so code outside this class sees
     * them only through the parcel, toString, equals and hashCode.
     */
    private final String date;
    private final String clientRequestId;
    public final String accessToken;
    public final String customerNumber;
    public final String nationalCode;
    /**
     * Stored in the parcel by constant name, so renaming a constant makes valueOf throw when it
     * reads a name written before the rename.
     */
    public final LoginCustomerType customerType;
    public final String mobileNumber;
    public final String fullName;
    /**
     * Boxed Boolean rather than boolean, so a missing value stays null, and the parcel keeps null,
     * true and false apart.
     */
    public final Boolean isAuthorizeNeeded;
    private final Boolean changePasswordSuggestion;

    /**
     * Accepts null for every argument and checks nothing; the no-argument constructor relies on
     * this to build an all-null instance.
     */
    public LoginResponseDomainEntity(String date, String clientRequestId, String accessToken, String customerNumber, String nationalCode, LoginCustomerType customerType, String mobileNumber, String fullName, Boolean isAuthorizeNeeded, Boolean changePasswordSuggestion) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.accessToken = accessToken;
        this.customerNumber = customerNumber;
        this.nationalCode = nationalCode;
        this.customerType = customerType;
        this.mobileNumber = mobileNumber;
        this.fullName = fullName;
        this.isAuthorizeNeeded = isAuthorizeNeeded;
        this.changePasswordSuggestion = changePasswordSuggestion;
    }

    public static final class Creator implements Parcelable.Creator<LoginResponseDomainEntity> {
        @Override
        public final LoginResponseDomainEntity createFromParcel(Parcel parcel) {
            // Fails at once on a null parcel, before any read moves the parcel position.
            Intrinsics.checkNotNullParameter(parcel, "");
            // Reads must follow writeToParcel exactly: five strings, then the flagged enum, two
            // strings, then two flagged Booleans.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            // A flag of 0 means null and no name follows; a flag of 1 means the next string is a
            // constant name, passed to LoginCustomerType.valueOf.
            LoginCustomerType valueOf = parcel.readInt() == 0 ? null : LoginCustomerType.valueOf(parcel.readString());
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            // A present Boolean takes two ints, flag 1 then 1 for true or 0 for false; a lone 0
            // gives null. Example: a written false arrives as 1, 0 and becomes Boolean.FALSE.
            Boolean valueOf2 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // The last flagged Boolean is read inline as the final argument. Java evaluates
            // arguments left to right, so it is still read after everything else.
            return new LoginResponseDomainEntity(readString, readString2, readString3, readString4, readString5, valueOf, readString6, readString7, valueOf2, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public final LoginResponseDomainEntity[] newArray(int i) {
            // Array factory required by Parcelable.Creator; every slot starts as null.
            return new LoginResponseDomainEntity[i];
        }
    }

    /**
     * The byte parameter is ignored and only keeps this constructor apart from the public ones.
     */
    private LoginResponseDomainEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The flags argument is unused; the write order here is the contract createFromParcel reads
     * back.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.date);
        parcel.writeString(this.clientRequestId);
        parcel.writeString(this.accessToken);
        parcel.writeString(this.customerNumber);
        parcel.writeString(this.nationalCode);
        LoginCustomerType customerType = this.customerType;
        if (customerType == null) {
            // Only the flag is written for null, so the reader must not look for a name after a 0.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(customerType.name());
        }
        parcel.writeString(this.mobileNumber);
        parcel.writeString(this.fullName);
        Boolean bool = this.isAuthorizeNeeded;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.changePasswordSuggestion;
        if (bool2 == null) {
            parcel.writeInt(0);
            // Returning here leaves the value int unwritten for a null changePasswordSuggestion,
            // matching the reader.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(bool2.booleanValue() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "LoginResponseDomainEntity(date=" + this.date + ", clientRequestId=" + this.clientRequestId + ", accessToken=" + this.accessToken + ", customerNumber=" + this.customerNumber + ", nationalCode=" + this.nationalCode + ", customerType=" + this.customerType + ", mobileNumber=" + this.mobileNumber + ", fullName=" + this.fullName + ", isAuthorizeNeeded=" + this.isAuthorizeNeeded + ", changePasswordSuggestion=" + this.changePasswordSuggestion + ')';
    }

    @Override
    public final int hashCode() {
        String str = this.date;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.clientRequestId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.accessToken;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.customerNumber;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.nationalCode;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        LoginCustomerType customerType = this.customerType;
        int hashCode6 = (hashCode5 + (customerType == null ? 0 : customerType.hashCode())) * 31;
        String str6 = this.mobileNumber;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.fullName;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool = this.isAuthorizeNeeded;
        int hashCode9 = (hashCode8 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.changePasswordSuggestion;
        return hashCode9 + (bool2 != null ? bool2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResponseDomainEntity)) {
            return false;
        }
        LoginResponseDomainEntity loginResponseDomainEntity = (LoginResponseDomainEntity) obj;
        if (!Intrinsics.areEqual((Object) this.date, (Object) loginResponseDomainEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) loginResponseDomainEntity.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accessToken, (Object) loginResponseDomainEntity.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.customerNumber, (Object) loginResponseDomainEntity.customerNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nationalCode, (Object) loginResponseDomainEntity.nationalCode)) {
            return false;
        }
        // Enum constants are single instances, so a reference check is enough, and two nulls count
        // as equal.
        if (this.customerType != loginResponseDomainEntity.customerType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mobileNumber, (Object) loginResponseDomainEntity.mobileNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fullName, (Object) loginResponseDomainEntity.fullName)) {
            return false;
        }
        // areEqual is null-safe: two null Booleans match, but null and FALSE do not.
        if (!Intrinsics.areEqual(this.isAuthorizeNeeded, loginResponseDomainEntity.isAuthorizeNeeded)) {
            return false;
        }
        return Intrinsics.areEqual(this.changePasswordSuggestion, loginResponseDomainEntity.changePasswordSuggestion);
    }

    /**
     * Builds an instance with every field null through the private constructor.
     */
    public LoginResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
