/*
 * Holds the result of a transfer inquiry and parcels it for passing between Android components.
 * writeToParcel writes timestamp, clientRequestId, a flagged Boolean, a flagged list of
 * destination names and two trailing strings. Creator.createFromParcel reads them back in that
 * same order. Each list element parcels itself through DestinationNamesDomainEntity's own
 * writeToParcel and CREATOR, so the element format must stay matched on both sides. equals and
 * hashCode cover all six fields.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SatnaInquiryResponseDomainEntity implements Parcelable {

    /**
     * Some fields are public and others private.
     */
    public String accountStatusName;
    public ArrayList<DestinationNamesDomainEntity> destinationNames;
    public Boolean needSecondFactor;
    private String timestamp;
    public String transferId;
    private String clientRequestId;

    public SatnaInquiryResponseDomainEntity() {
        // Every field starts null, including the list and the Boolean.
        this(null,null,null,null,null,null);
    }

    public SatnaInquiryResponseDomainEntity(String timestamp, String clientRequestId,
            Boolean needSecondFactor, ArrayList<DestinationNamesDomainEntity> destinationNames,
            String transferId, String accountStatusName) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.needSecondFactor = needSecondFactor;
        this.destinationNames = destinationNames;
        this.transferId = transferId;
        this.accountStatusName = accountStatusName;
    }

    /**
     * Android looks this field up by name when unparceling.
     */
    public static final Parcelable.Creator<SatnaInquiryResponseDomainEntity> CREATOR = (Parcelable.Creator) new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "");
            // The two leading strings are read into locals first because the Boolean and the list
            // come between them and the last two strings.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            // Nullable values are preceded by a presence flag
            Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Flag 0 means a null list, which is different from an empty one: an empty list is
            // written as 1 then size 0 and comes back as an empty ArrayList.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                // The count sizes the list and bounds the loop; for two entries the data is 1, 2,
                // then both encoded entries.
                int readInt2 = parcel.readInt();
                arrayList = new ArrayList(readInt2);
                for (int i = 0; i != readInt2; i++) {
                    // Each element consumes its own bytes from the shared parcel position, so the
                    // next read starts right after it.
                    arrayList.add(DestinationNamesDomainEntity.CREATOR.createFromParcel(parcel));
                }
            }
            return new SatnaInquiryResponseDomainEntity(
                    readString,
                    readString2,
                    bool,
                    arrayList,
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final Object[] newArray(int n) {
            // Returns an array of nulls of length n.
            return new SatnaInquiryResponseDomainEntity[n];
        }
    }

    @Override
    public final int describeContents() {
        // Nothing needing file descriptors is written.
        return 0;
    }

    @Override
    public final String toString() {
        // The list is printed through ArrayList.toString, which shows each element's toString in
        // brackets.
        return "SatnaInquiryResponseDomainEntity(timestamp=" + this.timestamp + ", clientRequestId=" + this.clientRequestId + ", needSecondFactor=" + this.needSecondFactor + ", destinationNames=" + this.destinationNames + ", transferId=" + this.transferId + ", accountStatusName=" + this.accountStatusName + ')';
    }

    @Override
    public final int hashCode() {
        // The list's hash depends on its elements' hashes in order, so two inquiries whose lists
        // differ only in order usually hash differently.
        String str = this.timestamp;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.clientRequestId;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        Boolean bool = this.needSecondFactor;
        int hashCode3 = bool == null ? 0 : bool.hashCode();
        ArrayList<DestinationNamesDomainEntity> arrayList = this.destinationNames;
        int hashCode4 = arrayList == null ? 0 : arrayList.hashCode();
        String str3 = this.transferId;
        int hashCode5 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.accountStatusName;
        return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SatnaInquiryResponseDomainEntity)) {
            return false;
        }
        SatnaInquiryResponseDomainEntity supportVar = (SatnaInquiryResponseDomainEntity) other;
        // The list compares through ArrayList.equals: same size and equal elements at each index,
        // with two null lists counting as equal.
        if (!Intrinsics.areEqual((Object) this.timestamp, (Object) supportVar.timestamp) ||
                !Intrinsics.areEqual((Object) this.clientRequestId, (Object) supportVar.clientRequestId) ||
                !Intrinsics.areEqual((Object) this.needSecondFactor, (Object) supportVar.needSecondFactor) ||
                !Intrinsics.areEqual((Object) this.destinationNames, (Object) supportVar.destinationNames) ||
                !Intrinsics.areEqual((Object) this.transferId, (Object) supportVar.transferId) ||
                !Intrinsics.areEqual((Object) this.accountStatusName, (Object) supportVar.accountStatusName)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // A null parcel throws before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
        // Null is written as 0, true as 1,1 and false as 1,0; createFromParcel reads the flag,
        // then treats any nonzero value as true.
        if (this.needSecondFactor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.needSecondFactor ? 1 : 0);
        }
        ArrayList<DestinationNamesDomainEntity> arrayList = this.destinationNames;
        // A present list is written as the flag, then its size, then each element, in that order.
        if (arrayList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(arrayList.size());
            for (DestinationNamesDomainEntity satnaDestinationNamesDomainEntity : arrayList) {
                // The flags argument is passed through unchanged to each element.
                satnaDestinationNamesDomainEntity.writeToParcel(parcel, n);
            }
        }
        // These two strings are read last in createFromParcel, so new fields must go after them on
        // both sides or shift in matching positions.
        parcel.writeString(this.transferId);
        parcel.writeString(this.accountStatusName);
    }
}
