/*
 * Holds one account owner's inquiry row as five nullable strings and moves it between Android
 * components as a Parcelable. equals and hashCode cover all five fields, including the private
 * lastUpdate. writeToParcel and the nested Creator must agree on one field order for a parcel to
 * read back correctly.
 */
package mobile.banking.data.diba.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountOwnerInquiryStatusDomainEntity implements Parcelable {

    public String name;
    private String lastUpdate;
    public String status;
    public String colorCodeStatusBackground;
    public String colorCodeStatusForeground;

    public static final Parcelable.Creator<AccountOwnerInquiryStatusDomainEntity> CREATOR = new Creator();

    /**
     * Arguments map in order to name, lastUpdate, status, background colour code and foreground
     * colour code, and any of them may be null.
     */
    public AccountOwnerInquiryStatusDomainEntity(String str, String str2, String str3, String str4, String str5) {
        this.name = str;
        this.lastUpdate = str2;
        this.status = str3;
        this.colorCodeStatusBackground = str4;
        this.colorCodeStatusForeground = str5;
    }

    /**
     * Delegates with every field null; the byte parameter only keeps this signature apart from the
     * public no-argument constructor.
     */
    private AccountOwnerInquiryStatusDomainEntity(byte b) {
        this(null, null, null, null, null);
    }

    public AccountOwnerInquiryStatusDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountOwnerInquiryStatusDomainEntity)) {
            return false;
        }
        AccountOwnerInquiryStatusDomainEntity accountOwnerInquiryStatusDomainEntity = (AccountOwnerInquiryStatusDomainEntity) o;
        // Two nulls in the same field count as equal, so two no-argument instances are equal; the
        // first mismatching field ends the check.
        if (!Intrinsics.areEqual((Object) this.name, (Object) accountOwnerInquiryStatusDomainEntity.name) || !Intrinsics.areEqual((Object) this.lastUpdate, (Object) accountOwnerInquiryStatusDomainEntity.lastUpdate) || !Intrinsics.areEqual((Object) this.status, (Object) accountOwnerInquiryStatusDomainEntity.status) || !Intrinsics.areEqual((Object) this.colorCodeStatusBackground, (Object) accountOwnerInquiryStatusDomainEntity.colorCodeStatusBackground) || !Intrinsics.areEqual((Object) this.colorCodeStatusForeground, (Object) accountOwnerInquiryStatusDomainEntity.colorCodeStatusForeground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.name;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // Folds the fields in declaration order with multiplier 31, and a null adds 0. If only
        // name is set with hash h, the result is h*31^4; with all fields null it is 0; overflow
        // wraps silently as int arithmetic.
        int i2 = hashCode * 31;
        String str2 = this.lastUpdate;
        int hashCode2 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.status;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.colorCodeStatusBackground;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.colorCodeStatusForeground;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "AccountOwnerInquiryStatusDomainEntity(name=" + this.name + ", lastUpdate=" + this.lastUpdate + ", status=" + this.status + ", colorCodeStatusBackground=" + this.colorCodeStatusBackground + ", colorCodeStatusForeground=" + this.colorCodeStatusForeground + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the five strings in field order, nulls included; createFromParcel reads them back
        // in the same order, so adding or moving a field means changing both.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.name);
        parcel.writeString(this.lastUpdate);
        parcel.writeString(this.status);
        parcel.writeString(this.colorCodeStatusBackground);
        parcel.writeString(this.colorCodeStatusForeground);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so each readString lands in the constructor
            // parameter that matches the write order.
            return new AccountOwnerInquiryStatusDomainEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new AccountOwnerInquiryStatusDomainEntity[i];
        }
    }
}
