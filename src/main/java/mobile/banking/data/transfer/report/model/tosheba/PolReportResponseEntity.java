/*
 * Holds a timestamp, a client request id and a list of result entries, and moves them through an
 * Android Parcel. The list is written as a presence flag, then a size, then each entry's own
 * parcel form. Creator reads that same sequence back into a new ArrayList. equals and hashCode
 * hand the list comparison to ArrayList, so they depend on the element type's own equality and
 * hashing.
 */
package mobile.banking.data.transfer.report.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class PolReportResponseEntity implements Parcelable {

    private String timestamp;
    private String clientRequestId;
    /**
     * A parcel round trip keeps null and empty apart: null comes back as null, and an empty list
     * comes back as an empty ArrayList.
     */
    private ArrayList<PolReportResultDomainEntity> polReportResult;

    public PolReportResponseEntity(String timestamp, String clientRequestId, ArrayList< PolReportResultDomainEntity > polReportResult) {
    this.timestamp = timestamp;
    this.clientRequestId = clientRequestId;
    this.polReportResult = polReportResult;
}

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The two strings come first and the list block follows, which is the order
     * Creator.createFromParcel reads.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        Intrinsics.checkNotNull(parcel, "");
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);

        // A presence flag precedes the list size and its items
        if (this.polReportResult == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.polReportResult.size());
            // Entries are written one after another with no flag for each entry, so every element
            // must be non-null. The reader relies on the count written above to know how many to
            // read.
            Iterator iterator = this.polReportResult.iterator();
            while (iterator.hasNext()) {
                PolReportResultDomainEntity result = (PolReportResultDomainEntity) iterator.next();
                result.writeToParcel(parcel, parcelableFlags);
            }
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PolReportResponseEntity)) {
            return false;
        } else {
            PolReportResponseEntity entity = (PolReportResponseEntity) other;
            if (!Intrinsics.areEqual(this.timestamp, entity.timestamp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientRequestId, entity.clientRequestId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.polReportResult, entity.polReportResult)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * With all fields null the hash is 0. A timestamp of "a" (hash 97) with the other fields null
     * gives 97 * 31 * 31 = 93217.
     */
    @Override
    public final int hashCode() {
        int result = this.timestamp != null ? this.timestamp.hashCode() : 0;
        result = result * 31 + (this.clientRequestId != null ? this.clientRequestId.hashCode() : 0);
        return result * 31 + (this.polReportResult != null ? this.polReportResult.hashCode() : 0);
    }

    public PolReportResponseEntity() {
        this(null, null, null);
    }

    @Override
    public final String toString() {
        return "PolReportResponseEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", polReportResult=" + this.polReportResult + ')';
    }

    public static final
    Parcelable.Creator<PolReportResponseEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PolReportResponseEntity> {
        @Override
        public PolReportResponseEntity createFromParcel(Parcel source) {
            Intrinsics.checkNotNull(source, "");

            String ts = source.readString();
            String crid = source.readString();
            ArrayList list = null;

            // Example: a two-entry list was written as 1, 2, entry, entry. Here flag 1 leads to n
            // = 2 and two createFromParcel calls, while flag 0 leaves list null.
            if (source.readInt() != 0) {
                int n = source.readInt();

                // Sizes the list up front to the count read from the parcel.
                list = new ArrayList(n);

                for (int i = 0; i != n; ++i) {
                    list.add(PolReportResultDomainEntity.CREATOR.createFromParcel(source));
                }
            }

            return new PolReportResponseEntity(ts, crid, list);
        }

        @Override
        public PolReportResponseEntity[] newArray(int size) {
            return new PolReportResponseEntity[size];
        }
    }

}
