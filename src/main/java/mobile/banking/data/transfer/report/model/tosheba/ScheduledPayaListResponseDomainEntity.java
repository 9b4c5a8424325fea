/*
 * Carries a scheduled Paya list response (a timestamp, a client request id and a list of
 * ScheduledPayaResultsEntity rows) as a Parcelable value object that can cross Android component
 * boundaries. Equality, hashing and toString cover all three fields, and each treats null fields
 * as ordinary values. writeToParcel and Creator.createFromParcel must read and write the fields in
 * the same order: timestamp, clientRequestId, then the list in a presence-flag, size and element
 * layout. Each element is flattened by its own writeToParcel and rebuilt through
 * ScheduledPayaResultsEntity.CREATOR, so that class's layout is embedded inside this one.
 */
package mobile.banking.data.transfer.report.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledPayaListResponseDomainEntity implements Parcelable {
    private String timestamp;
    private String clientRequestId;
    private ArrayList<ScheduledPayaResultsEntity> scheduledPayaResults;

    public ScheduledPayaListResponseDomainEntity(String timestamp, String clientRequestId, ArrayList<ScheduledPayaResultsEntity> scheduledPayaResults) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.scheduledPayaResults = scheduledPayaResults;
    }

    /**
     * Leaves every field null, so a default instance parcels as two null strings followed by a
     * single 0 list flag.
     */
    public ScheduledPayaListResponseDomainEntity() {
        this(null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduledPayaListResponseDomainEntity)) return false;
        ScheduledPayaListResponseDomainEntity that = (ScheduledPayaListResponseDomainEntity) other;
        if (!Intrinsics.areEqual(this.timestamp, that.timestamp)) return false;
        if (!Intrinsics.areEqual(this.clientRequestId, that.clientRequestId)) return false;
        if (!Intrinsics.areEqual(this.scheduledPayaResults, that.scheduledPayaResults)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0, so an
        // all-null instance hashes to 0.
        int result = 0;
        result = result * 31 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
        result = result * 31 + (this.clientRequestId != null ? this.clientRequestId.hashCode() : 0);
        result = result * 31 + (this.scheduledPayaResults != null ? this.scheduledPayaResults.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScheduledPayaListResponseDomainEntity(" +
                "timestamp=" + this.timestamp + ", " +
                "clientRequestId=" + this.clientRequestId + ", " +
                "scheduledPayaResults=" + this.scheduledPayaResults +
                ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.timestamp);
        out.writeString(this.clientRequestId);
        ArrayList<ScheduledPayaResultsEntity> array = this.scheduledPayaResults;
        // A null list writes only the flag 0, while an empty list writes 1 then size 0, so the
        // reader can tell null apart from empty.
        if (array == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(array.size());
            for (ScheduledPayaResultsEntity entity : array) {
                // Elements are written inline with no per-item marker, so a null entry inside the
                // list would fail here rather than be skipped.
                entity.writeToParcel(out, flags);
            }
        }
    }

    public static final Parcelable.Creator<ScheduledPayaListResponseDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ScheduledPayaListResponseDomainEntity> {
        @Override
        public ScheduledPayaListResponseDomainEntity createFromParcel(Parcel in) {
            String timestamp = in.readString();
            String clientRequestId = in.readString();
            ArrayList<ScheduledPayaResultsEntity> scheduledPayaResults;
            // Reads the presence flag written above; with two results the stream holds 1, 2, then
            // two element blocks in list order.
            if (in.readInt() == 0) {
                scheduledPayaResults = null;
            } else {
                int size = in.readInt();
                scheduledPayaResults = new ArrayList<>(size);
                // Consumes exactly size element blocks, so the stream stays aligned for anything
                // written after this object.
                for (int i = 0; i != size; ++i) {
                    scheduledPayaResults.add(ScheduledPayaResultsEntity.CREATOR.createFromParcel(in));
                }
            }
            return new ScheduledPayaListResponseDomainEntity(timestamp, clientRequestId, scheduledPayaResults);
        }

        @Override
        public ScheduledPayaListResponseDomainEntity[] newArray(int size) {
            return new ScheduledPayaListResponseDomainEntity[size];
        }
    }
}
