/*
 * Holds an inquiry result: a timestamp, a client request id, a nullable second-factor flag, an
 * optional list of destination name entries, a transfer id and an account status name. It travels
 * across Android Parcels. The Creator reads in exactly the order writeToParcel writes: two
 * strings, a flagged Boolean, a flagged and counted list, then two strings. Each list element is
 * handed to DestinationNamesDomainEntity's own writeToParcel and CREATOR. equals and hashCode
 * include the list, so they depend on the elements' own equals and hashCode.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SatchelSatnaInquiryResponseDomainEntity implements Parcelable {

    public static final Parcelable.Creator<SatchelSatnaInquiryResponseDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<SatchelSatnaInquiryResponseDomainEntity> {
        @Override
        public SatchelSatnaInquiryResponseDomainEntity createFromParcel(Parcel parcel) {
            // Throws if parcel is null. Reads are kept in named locals so that the order of
            // consumption is explicit and matches writeToParcel.
            Intrinsics.checkNotNullParameter(parcel, "");

            String timestamp = parcel.readString();
            String clientRequestId = parcel.readString();

            // Reads the presence int; only when it is nonzero is a second int read and turned into
            // true for nonzero, false for 0.
            Boolean needSecondFactor = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);

            // Presence flag, then the element count and the elements
            ArrayList<DestinationNamesDomainEntity> destinationNames;
            // A 0 flag means the list was null; a 1 flag means a count follows. An empty list is
            // written as 1, 0 and so comes back as an empty list, not null.
            if (parcel.readInt() == 0) {
                destinationNames = null;
            } else {
                // The count presizes the ArrayList. Exactly that many element records are then
                // read, each consuming its own bytes from the same parcel position.
                int size = parcel.readInt();
                destinationNames = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    destinationNames.add(DestinationNamesDomainEntity.CREATOR.createFromParcel(parcel));
                }
            }

            // The two trailing readString calls run in argument order, giving transferId then
            // accountStatusName.
            return new SatchelSatnaInquiryResponseDomainEntity(timestamp, clientRequestId, needSecondFactor, destinationNames, parcel.readString(), parcel.readString());
        }

        @Override
        public SatchelSatnaInquiryResponseDomainEntity[] newArray(int size) {
            return new SatchelSatnaInquiryResponseDomainEntity[size];
        }
    }

    public String accountStatusName;

    public ArrayList<DestinationNamesDomainEntity> destinationNames;

    private String clientRequestId;

    public String transferId;

    public Boolean needSecondFactor;

    private String timestamp;

    /**
     * Stores the list reference as passed, with no copy, and any argument may be null.
     */
    public SatchelSatnaInquiryResponseDomainEntity(String timestamp, String clientRequestId, Boolean needSecondFactor, ArrayList<DestinationNamesDomainEntity> destinationNames, String transferId, String accountStatusName) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.needSecondFactor = needSecondFactor;
        this.destinationNames = destinationNames;
        this.transferId = transferId;
        this.accountStatusName = accountStatusName;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SatchelSatnaInquiryResponseDomainEntity)) {
            return false;
        }
        SatchelSatnaInquiryResponseDomainEntity satchelSatnaInquiryResponseDomainEntity = (SatchelSatnaInquiryResponseDomainEntity) obj;
        // ArrayList equality compares size and then each element in order using the element's
        // equals.
        return Intrinsics.areEqual((Object) this.timestamp, (Object) satchelSatnaInquiryResponseDomainEntity.timestamp) && Intrinsics.areEqual((Object) this.clientRequestId, (Object) satchelSatnaInquiryResponseDomainEntity.clientRequestId) && Intrinsics.areEqual((Object) this.needSecondFactor, (Object) satchelSatnaInquiryResponseDomainEntity.needSecondFactor) && Intrinsics.areEqual((Object) this.destinationNames, (Object) satchelSatnaInquiryResponseDomainEntity.destinationNames) && Intrinsics.areEqual((Object) this.transferId, (Object) satchelSatnaInquiryResponseDomainEntity.transferId) && Intrinsics.areEqual((Object) this.accountStatusName, (Object) satchelSatnaInquiryResponseDomainEntity.accountStatusName);
    }

    public int hashCode() {
        String timestamp = this.timestamp;
        int i = 0;
        int timestampHash = timestamp == null ? 0 : timestamp.hashCode();
        String clientRequestId = this.clientRequestId;
        int clientRequestIdHash = clientRequestId == null ? 0 : clientRequestId.hashCode();
        Boolean needSecondFactor = this.needSecondFactor;
        int needSecondFactorHash = needSecondFactor == null ? 0 : needSecondFactor.hashCode();
        ArrayList<DestinationNamesDomainEntity> destinationNames = this.destinationNames;
        // ArrayList.hashCode folds in each element's hash, so a list that is changed after being
        // put into a hash-based collection changes this object's hash too.
        int destinationNamesHash = destinationNames == null ? 0 : destinationNames.hashCode();
        String transferId = this.transferId;
        int transferIdHash = transferId == null ? 0 : transferId.hashCode();
        String accountStatusName = this.accountStatusName;
        if (accountStatusName != null) {
            i = accountStatusName.hashCode();
        }
        // Null fields count as 0, so an all-null instance built by the no-arg constructor hashes
        // to 0.
        return (((((((((timestampHash * 31) + clientRequestIdHash) * 31) + needSecondFactorHash) * 31) + destinationNamesHash) * 31) + transferIdHash) * 31) + i;
    }

    public SatchelSatnaInquiryResponseDomainEntity() {
        // All six fields null; when written, this becomes two null strings, two 0 flag ints and
        // two null strings.
        this(null, null, null, null, null, null);
    }

    public String toString() {
        String timestamp = this.timestamp;
        String clientRequestId = this.clientRequestId;
        Boolean needSecondFactor = this.needSecondFactor;
        ArrayList<DestinationNamesDomainEntity> destinationNames = this.destinationNames;
        String transferId = this.transferId;
        String accountStatusName = this.accountStatusName;
        return "SatchelSatnaInquiryResponseDomainEntity(timestamp=" + timestamp + ", clientRequestId=" + clientRequestId + ", needSecondFactor=" + needSecondFactor + ", destinationNames=" + destinationNames + ", transferId=" + transferId + ", accountStatusName=" + accountStatusName + ')';
    }

    /**
     * The flags value i is passed through unchanged to each element's writeToParcel.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
        Boolean needSecondFactor = this.needSecondFactor;
        if (needSecondFactor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(needSecondFactor.booleanValue() ? 1 : 0);
        }
        ArrayList<DestinationNamesDomainEntity> destinationNames = this.destinationNames;
        if (destinationNames == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size is written before the elements so the Creator knows how many element
            // records to read. For example, a two-element list writes 1, 2 and then two element
            // records.
            parcel.writeInt(destinationNames.size());
            Iterator<DestinationNamesDomainEntity> it = destinationNames.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(parcel, i);
            }
        }
        // These two strings close the record and must stay last to match the Creator.
        parcel.writeString(this.transferId);
        parcel.writeString(this.accountStatusName);
    }
}
