/*
 * Holds the result of a token refresh as an immutable value of eight string fields, and carries it
 * between Android components through a Parcel. writeToParcel writes the fields in constructor
 * order, and EntityCreator reads them back in that same order. Unlike the OTP response,
 * customerType here is a plain String, so every field, including null, travels through writeString
 * and readString with no presence flag. equals and hashCode compare all eight fields, with nulls
 * allowed.
 */
package mobile.banking.data.account.login.model.refreshtoken;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenResponseDomainEntity implements Parcelable {
    /**
     * Android looks up this field by reflection to recreate instances; its name and static
     * modifier are required.
     */
    public static final Parcelable.Creator<RefreshTokenResponseDomainEntity> CREATOR = (Parcelable.Creator) new EntityCreator();
    public final String accessToken;
    private final String clientRequestId;
    private final String customerNumber;
    private final String customerType;
    private final String date;
    private final String fullName;
    private final String mobileNumber;
    private final String nationalCode;

    /**
     * The byte parameter only tells this constructor apart from the public no-argument one; the
     * result has every field null.
     */
    private RefreshTokenResponseDomainEntity(byte b) {
        this(null, null, null, null, null, null, null, null);
    }

    /**
     * No validation is done: nulls are stored and written as they come.
     */
    public RefreshTokenResponseDomainEntity(String date, String clientRequestId, String accessToken, String customerNumber, String nationalCode, String customerType, String mobileNumber, String fullName) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.accessToken = accessToken;
        this.customerNumber = customerNumber;
        this.nationalCode = nationalCode;
        this.customerType = customerType;
        this.mobileNumber = mobileNumber;
        this.fullName = fullName;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Throws if out is null, so a partial write never starts.
        Intrinsics.checkNotNullParameter(out, "");
        // Eight writes in constructor order. createFromParcel reads positionally, so inserting or
        // reordering a field here must be mirrored there.
        out.writeString(this.date);
        out.writeString(this.clientRequestId);
        out.writeString(this.accessToken);
        out.writeString(this.customerNumber);
        out.writeString(this.nationalCode);
        out.writeString(this.customerType);
        out.writeString(this.mobileNumber);
        out.writeString(this.fullName);
    }

    @Override
    public final String toString() {
        String str = this.date;
        String str2 = this.clientRequestId;
        String str3 = this.accessToken;
        String str4 = this.customerNumber;
        String str5 = this.nationalCode;
        String str6 = this.customerType;
        String str7 = this.mobileNumber;
        String str8 = this.fullName;
        StringBuilder sb = new StringBuilder();
        sb.append("RefreshTokenResponseDomainEntity(date=");
        sb.append(str);
        sb.append(", clientRequestId=");
        sb.append(str2);
        sb.append(", accessToken=");
        sb.append(str3);
        sb.append(", customerNumber=");
        sb.append(str4);
        sb.append(", nationalCode=");
        sb.append(str5);
        sb.append(", customerType=");
        sb.append(str6);
        sb.append(", mobileNumber=");
        sb.append(str7);
        sb.append(", fullName=");
        sb.append(str8);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        String str = this.date;
        int i = 0;
        // Uses the same 31-multiplier scheme as equals' field order. If every field is null the
        // result is 0; if only fullName is "a", the result is 97, since the last field is added
        // unmultiplied.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.clientRequestId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.accessToken;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.customerNumber;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.nationalCode;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.customerType;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.mobileNumber;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.fullName;
        if (str8 != null) {
            i = str8.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshTokenResponseDomainEntity)) {
            return false;
        }
        RefreshTokenResponseDomainEntity refreshTokenResponseDomainEntity = (RefreshTokenResponseDomainEntity) other;
        // Each field is compared with areEqual, so a null matches only another null; all eight
        // must match for true.
        return Intrinsics.areEqual((Object) this.date, (Object) refreshTokenResponseDomainEntity.date) && Intrinsics.areEqual((Object) this.clientRequestId, (Object) refreshTokenResponseDomainEntity.clientRequestId) && Intrinsics.areEqual((Object) this.accessToken, (Object) refreshTokenResponseDomainEntity.accessToken) && Intrinsics.areEqual((Object) this.customerNumber, (Object) refreshTokenResponseDomainEntity.customerNumber) && Intrinsics.areEqual((Object) this.nationalCode, (Object) refreshTokenResponseDomainEntity.nationalCode) && Intrinsics.areEqual((Object) this.customerType, (Object) refreshTokenResponseDomainEntity.customerType) && Intrinsics.areEqual((Object) this.mobileNumber, (Object) refreshTokenResponseDomainEntity.mobileNumber) && Intrinsics.areEqual((Object) this.fullName, (Object) refreshTokenResponseDomainEntity.fullName);
    }

    public RefreshTokenResponseDomainEntity() {
        this((byte) 0);
    }

    public static final class EntityCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Arguments are evaluated left to right, so the eight reads land on date,
            // clientRequestId, accessToken, customerNumber, nationalCode, customerType,
            // mobileNumber and fullName in write order.
            return new RefreshTokenResponseDomainEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Supplies a typed array of the requested size, filled with nulls, as Parcel needs
            // when unpacking arrays of this type.
            return new RefreshTokenResponseDomainEntity[size];
        }
    }
}
