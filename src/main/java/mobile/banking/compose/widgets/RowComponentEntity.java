/*
 * An immutable row of a title, a value, an optional image and an amount flag that can be carried
 * in an Android Parcel. The shorter constructors all set the amount flag to false and pass on to
 * the full one. The equals and hashCode methods use the same four fields. The Creator rebuilds a
 * row by reading fields in exactly the order writeToParcel writes them.
 */
package mobile.banking.compose.widgets;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RowComponentEntity implements Parcelable {
    /**
     * Android finds this static field by name when it unparcels a row, and it hands the work to
     * the nested Creator.
     */
    public static final Parcelable.Creator<RowComponentEntity> CREATOR = new Creator();
    public final String title;
    public final String value;
    public final Integer imageValue;
    public final boolean isAmount;

    public RowComponentEntity(String title, String value, Integer imageValue, boolean isAmount) {
        super();

        this.title = title;
        this.value = value;
        this.imageValue = imageValue;
        this.isAmount = isAmount;
    }

    /** A row without an image (the confirmation's name and number rows). */
    public RowComponentEntity(String title, String value) {
        this(title, value, null, false);
    }

    /** A row with its image (the confirmation's bank row). */
    public RowComponentEntity(String title, String value, Integer imageValue) {
        this(title, value, imageValue, false);
    }

    /**
     * The defaults mask only removes the image. If bit 4 is set, imageValue becomes null, so
     * defaults=4 or 5 drops it while defaults=0 or 1 keeps it. The amount flag is false either
     * way.
     */
    public RowComponentEntity(String title, String value, Integer imageValue, int defaults) {
        this(title, value, (defaults & 4) != 0 ? null : imageValue, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof RowComponentEntity))
            return false;

        RowComponentEntity other = (RowComponentEntity) o;

        if (!Intrinsics.areEqual(this.title, other.title))
            return false;

        if (!Intrinsics.areEqual(this.value, other.value))
            return false;

        if (!Intrinsics.areEqual(this.imageValue, other.imageValue))
            return false;

        // The amount flag is checked last, so two rows that differ only in whether they are
        // amounts are not equal.
        return this.isAmount == other.isAmount;
    }

    @Override
    public int hashCode() {
        // The fields are combined with the multiplier 31 in the same order equals compares them,
        // so equal rows hash equally. A null value or image adds 0.
        int result = this.title.hashCode();

        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        result = result * 31 + (this.imageValue == null ? 0 : this.imageValue.hashCode());

        return result * 31 + (this.isAmount ? 1 : 0);

    }

    @Override
    public String toString() {
        return "RowComponentEntity(title=" + this.title + ", value=" + this.value + ", imageValue=" + this.imageValue + ", isAmount=" + this.isAmount + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        out.writeString(this.value);

        // The image is written as a presence marker. A null image writes a single 0, while an
        // image writes 1 and then its int, so two ints in total.
        int result;
        if (this.imageValue == null) {
            result = 0;
        } else {
            out.writeInt(1);
            result = this.imageValue;
        }
        out.writeInt(result);

        // The flag travels as an int, 1 or 0, and is the last int that createFromParcel reads.
        out.writeInt(this.isAmount ? 1 : 0);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            String title = in.readString();
            String value = in.readString();
            // A second int is read only when the marker is nonzero, which keeps the reads lined up
            // with what writeToParcel wrote.
            Integer imageValue = in.readInt() == 0 ? null : in.readInt();

            return new RowComponentEntity(title, value, imageValue, in.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new RowComponentEntity[size];
        }
    }
}
