/*
 * An immutable value holding the date and client request id that come back from a source-card
 * deletion, carried between Android components as a Parcel. The equals, hashCode and toString
 * methods cover both fields and accept nulls. writeToParcel and the Creator must keep the same
 * field order.
 */
package mobile.banking.data.card.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteSourceCardResponseDomainEntity implements Parcelable {

    private final String date;
    private final String clientRequestId;

    public DeleteSourceCardResponseDomainEntity(final String date, final String clientRequestId) {
        this.date = date;
        this.clientRequestId = clientRequestId;
    }

    /**
     * Leaves both fields null. Two such instances are still equal, and each hashes to 0.
     */
    public DeleteSourceCardResponseDomainEntity() {
        this(null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteSourceCardResponseDomainEntity)) return false;

        DeleteSourceCardResponseDomainEntity that = (DeleteSourceCardResponseDomainEntity) o;

        if (!Intrinsics.areEqual(date, that.date)) return false;
        if (!Intrinsics.areEqual(clientRequestId, that.clientRequestId))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so date null with id null gives 0, and date null with an id
        // gives only the id's hash.
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + (clientRequestId != null ? clientRequestId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DeleteSourceCardResponseDomainEntity(" +
                "date=" + date +
                ", clientRequestId=" + clientRequestId +
                ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The date is written first. createFromParcel depends on this, because Java evaluates its
        // two readString arguments left to right.
        out.writeString(date);
        out.writeString(clientRequestId);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public final static Parcelable.Creator<DeleteSourceCardResponseDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            return new DeleteSourceCardResponseDomainEntity(
                    in.readString(),
                    in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new DeleteSourceCardResponseDomainEntity[size];
        }
    }

}
