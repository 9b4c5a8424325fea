/*
 * Pairs a value string with a title string, compares instances by both, and carries them across
 * Android Parcels. Both fields may be null: equals uses Intrinsics.areEqual and hashCode counts a
 * null field as 0. writeToParcel writes value then title, and Creator reads them back in that same
 * order.
 */
package mobile.banking.domain.transfer.deposit.interactors.common.state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Babat implements Parcelable {
    public static final Parcelable.Creator<Babat> CREATOR = new Creator();
    public String value;
    public String title;

    public Babat(String value, String title) {
        this.value = value;
        this.title = title;
    }

    private Babat(byte b) {
        this(null, null);
    }

    /**
     * Gives a Babat with both fields null, through the private byte constructor.
     */
    public Babat() {
        this((byte) 0);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.value);
        parcel.writeString(this.title);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Babat)) {
            return false;
        }
        Babat babat = (Babat) obj;
        if (!Intrinsics.areEqual(this.value, babat.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, babat.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String value = this.value;
        int hashCode = value == null ? 0 : value.hashCode();
        String title = this.title;
        int hashCode2 = title != null ? title.hashCode() : 0;
        // Example: value "a" (hash 97) and title null give 97 * 31 + 0 = 3007.
        return (hashCode * 31) + hashCode2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Babat(value=");
        sb.append(this.value);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }

    public static final class Creator implements Parcelable.Creator<Babat> {
        @Override
        public final Babat createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first string read fills value and the
            // second fills title, matching the order writeToParcel uses.
            return new Babat(parcel.readString(), parcel.readString());
        }

        @Override
        public final Babat[] newArray(int i) {
            return new Babat[i];
        }
    }
}
