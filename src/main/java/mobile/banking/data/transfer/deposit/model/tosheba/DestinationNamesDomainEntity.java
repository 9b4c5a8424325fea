/*
 * Holds one beneficiary's first and last name as mutable public fields, joins them into a display
 * name with getFullName, and supports value equality and Parcel transport. The write and read
 * sides must keep the same order, first name then last name, because a Parcel is read back by
 * position. PayaInquiryResponseDomainEntity embeds this layout inside its own list encoding, so a
 * change here shifts every field read after that list.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import o.NoOpLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import o.UiUtils;

/**
 * Domain entity for a single beneficiary's name parts (firstName, lastName).
 */
public final class DestinationNamesDomainEntity implements Parcelable {
    /**
     * Reads the two strings back in the order writeToParcel wrote them; a null name comes back as
     * null.
     */
    public static final Creator<DestinationNamesDomainEntity> CREATOR = new Creator<>() {
        @Override
        public DestinationNamesDomainEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return new DestinationNamesDomainEntity(
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public DestinationNamesDomainEntity[] newArray(int i) {
            return new DestinationNamesDomainEntity[i];
        }
    };
    public String firstName;
    public String lastName;

    public DestinationNamesDomainEntity(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public DestinationNamesDomainEntity() {
        this(null, null);
    }

    /**
     * Builds a trimmed full name string from nullable first and last name.
     */
    public final String getFullName() {
        // Starts empty so a missing first name adds nothing; the last name is appended after one
        // space, and the final trim drops that space when no first name was set. Example: null and
        // "Smith" give " Smith", which is returned as "Smith"; both null or blank give "". If an
        // exception is caught, the text built so far is still trimmed and returned.
        String result = "";
        try {
            String first = firstName;
            if (first != null && !StringsKt.isBlank(first)) {
                result = first;
            }
            String last = lastName;
            if (last != null && !StringsKt.isBlank(last)) {
                result = result + ' ' + last;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return StringsKt.trim(result).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
    }

    @Override
    public String toString() {
        return "DestinationNamesDomainEntity(firstName=" + firstName + ", lastName=" + lastName + ')';
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + (firstName != null ? firstName.hashCode() : 0);
        h = h * 31 + (lastName != null ? lastName.hashCode() : 0);
        return h;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DestinationNamesDomainEntity)) return false;
        var that = (DestinationNamesDomainEntity) o;
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) return false;
        return true;
    }
}
