/*
 * Wraps one nullable continualId string and parcels it as a single string. The writer and Creator
 * each handle only that string, and equals and hashCode depend on it alone, so two instances with
 * the same id, or with both ids null, are equal.
 */
package mobile.banking.data.transfer.report.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledPayaCancelRequestDomainEntity implements Parcelable {

    private String continualId;

    public ScheduledPayaCancelRequestDomainEntity(String continualId) {
        this.continualId = continualId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Throws NullPointerException for a null parcel. A null continualId is written as a null
     * string and read back as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        Intrinsics.checkNotNull(parcel, "");
        parcel.writeString(this.continualId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduledPayaCancelRequestDomainEntity)) {
            return false;
        } else {
            ScheduledPayaCancelRequestDomainEntity entity = (ScheduledPayaCancelRequestDomainEntity) other;
            if (!Intrinsics.areEqual(this.continualId, entity.continualId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Uses the id's own String hash, or 0 when the id is null, which matches what equals compares.
     */
    @Override
    public final int hashCode() {
        String id = this.continualId;
        int hash;
        if (id != null) {
            hash = id.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    /**
     * Delegates with a null id.
     */
    public ScheduledPayaCancelRequestDomainEntity() {
        this(null);
    }

    @Override
    public final String toString() {
        return "ScheduledPayaCancelRequestDomainEntity(continualId=" + this.continualId + ')';
    }

    public static final
    Parcelable.Creator<ScheduledPayaCancelRequestDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ScheduledPayaCancelRequestDomainEntity> {
        /**
         * Reads the one string written by writeToParcel, and throws NullPointerException if source
         * is null.
         */
        @Override
        public ScheduledPayaCancelRequestDomainEntity createFromParcel(Parcel source) {
            Intrinsics.checkNotNull(source, "");
            return new ScheduledPayaCancelRequestDomainEntity(source.readString());
        }

        @Override
        public ScheduledPayaCancelRequestDomainEntity[] newArray(int size) {
            return new ScheduledPayaCancelRequestDomainEntity[size];
        }
    }

}
