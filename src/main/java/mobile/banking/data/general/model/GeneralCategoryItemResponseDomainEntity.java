/*
 * Immutable id-and-name pair, both nullable, that can cross Android components through a Parcel.
 * writeToParcel and the nested creator write and read the two strings in the same order. equals
 * and hashCode compare both fields and treat null as a value.
 */
package mobile.banking.data.general.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralCategoryItemResponseDomainEntity implements Parcelable {
    /**
     * Android looks up this static field named CREATOR when unparcelling this type.
     */
    public static final Parcelable.Creator<GeneralCategoryItemResponseDomainEntity> CREATOR = new GeneralCategoryCreator();

    public final String id;

    public final String name;

    public GeneralCategoryItemResponseDomainEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The byte argument is never read; the result has both fields null.
     */
    public GeneralCategoryItemResponseDomainEntity(byte unused) {
        this((String)null, (String)null);
    }

    public GeneralCategoryItemResponseDomainEntity() {
        // Delegates through the byte constructor, so an instance made with no arguments also has a
        // null id and a null name.
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "");
        // id must stay before name here, because createFromParcel reads them back in this order.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public static final class GeneralCategoryCreator implements Parcelable.Creator<GeneralCategoryItemResponseDomainEntity> {
        @Override
        public final GeneralCategoryItemResponseDomainEntity createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "");
            // Arguments are evaluated left to right, so the first read becomes id and the second
            // becomes name, matching the write order.
            return new GeneralCategoryItemResponseDomainEntity(source.readString(), source.readString());
        }

        @Override
        public final GeneralCategoryItemResponseDomainEntity[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new GeneralCategoryItemResponseDomainEntity[size];
        }
    }

    @Override
    public final String toString() {
        return "GeneralCategoryItemResponseDomainEntity(id=" + this.id + ", name=" + this.name + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as idHash*31 + nameHash, counting null as 0. For example, a null
        // id and the name "a" give 0*31 + 97 = 97.
        String value = this.id;
        int idHash = value == null ? 0 : value.hashCode();
        value = this.name;
        return idHash * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // Compares id first, then name; two nulls count as equal through Intrinsics.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof GeneralCategoryItemResponseDomainEntity)) {
            return false;
        } else {
            GeneralCategoryItemResponseDomainEntity entity = (GeneralCategoryItemResponseDomainEntity)other;
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, entity.name);
            }
        }
    }
}
