/*
 * Holds five nullable strings describing one account owner's inquiry status, with value-based
 * equality and Android Parcel support. writeToParcel writes the fields in a fixed order, and the
 * nested creator reads them back in that same order, so the two must change together. The fields
 * are mutable, and equality and hashing cover all five at once.
 */
package mobile.banking.data.cheque.inquiry.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountOwnerInquiryStatusDomainEntity implements Parcelable {

    public String name;

    private String lastUpdate;

    public String status;

    public String colorCodeStatusBackground;

    public String colorCodeStatusForeground;

    public AccountOwnerInquiryStatusDomainEntity(String name, String lastUpdate, String status, String colorCodeStatusBackground, String colorCodeStatusForeground) {
        this.name = name;
        this.lastUpdate = lastUpdate;
        this.status = status;
        this.colorCodeStatusBackground = colorCodeStatusBackground;
        this.colorCodeStatusForeground = colorCodeStatusForeground;
    }

    /**
     * Leaves every field null.
     */
    public AccountOwnerInquiryStatusDomainEntity() {
        this(null, null, null, null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // writeString encodes null itself, so these string fields need no separate presence flag.
        parcel.writeString(this.name);
        parcel.writeString(this.lastUpdate);
        parcel.writeString(this.status);
        parcel.writeString(this.colorCodeStatusBackground);
        parcel.writeString(this.colorCodeStatusForeground);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public String toString() {
        return "AccountOwnerInquiryStatusDomainEntity(name=" + this.name + ", lastUpdate=" + this.lastUpdate + ", status=" + this.status + ", colorCodeStatusBackground=" + this.colorCodeStatusBackground + ", colorCodeStatusForeground=" + this.colorCodeStatusForeground + ')';
    }

    /**
     * Combines the field hashes with multiplier 31, with a null field counting as 0. For example,
     * an instance with only colorCodeStatusForeground set hashes to that string's hash, while one
     * with only name set gives name.hashCode() times 31 to the fourth power.
     */
    public int hashCode() {
        String name = this.name;
        int foregroundHash = 0;
        int nameHash = name == null ? 0 : name.hashCode();
        String lastUpdate = this.lastUpdate;
        int lastUpdateHash = lastUpdate == null ? 0 : lastUpdate.hashCode();
        String status = this.status;
        int statusHash = status == null ? 0 : status.hashCode();
        String colorCodeStatusBackground = this.colorCodeStatusBackground;
        int backgroundHash = colorCodeStatusBackground == null ? 0 : colorCodeStatusBackground.hashCode();
        String colorCodeStatusForeground = this.colorCodeStatusForeground;
        if (colorCodeStatusForeground != null) {
            foregroundHash = colorCodeStatusForeground.hashCode();
        }
        return (((((((nameHash * 31) + lastUpdateHash) * 31) + statusHash) * 31) + backgroundHash) * 31) + foregroundHash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountOwnerInquiryStatusDomainEntity)) {
            return false;
        }
        AccountOwnerInquiryStatusDomainEntity accountOwnerInquiryStatusDomainEntity = (AccountOwnerInquiryStatusDomainEntity) obj;
        // areEqual treats two nulls as equal, so two instances built with the no-argument
        // constructor are equal.
        return Intrinsics.areEqual(this.name, accountOwnerInquiryStatusDomainEntity.name) && Intrinsics.areEqual(this.lastUpdate, accountOwnerInquiryStatusDomainEntity.lastUpdate) && Intrinsics.areEqual(this.status, accountOwnerInquiryStatusDomainEntity.status) && Intrinsics.areEqual(this.colorCodeStatusBackground, accountOwnerInquiryStatusDomainEntity.colorCodeStatusBackground) && Intrinsics.areEqual(this.colorCodeStatusForeground, accountOwnerInquiryStatusDomainEntity.colorCodeStatusForeground);
    }

    public static final class AccountOwnerInquiryStatusDomainEntityCreator implements Parcelable.Creator<AccountOwnerInquiryStatusDomainEntity> {
        @Override
        public final AccountOwnerInquiryStatusDomainEntity createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Java evaluates arguments left to right, so the five reads land on name, lastUpdate,
            // status, background and foreground in the order they were written.
            return new AccountOwnerInquiryStatusDomainEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final AccountOwnerInquiryStatusDomainEntity[] newArray(int i) {
            // Returns an array of the given size filled with nulls.
            return new AccountOwnerInquiryStatusDomainEntity[i];
        }
    }

    /**
     * Android looks up this static field by name when recreating the object from a Parcel.
     */
    public static final Parcelable.Creator<AccountOwnerInquiryStatusDomainEntity> CREATOR = new AccountOwnerInquiryStatusDomainEntityCreator();
}
