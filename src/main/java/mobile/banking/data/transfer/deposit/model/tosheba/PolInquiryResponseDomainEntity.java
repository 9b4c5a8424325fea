/*
 * Holds the result of an inquiry made before a transfer: whether a second factor is needed, the
 * destination names, a transfer id and an account status name. It can travel between Android
 * components as a Parcel. writeToParcel writes the six fields in a fixed order, putting an int
 * presence flag before the Boolean and before the list, and Creator.createFromParcel reads them
 * back in the same order. The four public fields line up with the fields of the same names on the
 * transfer request entity in this package. equals and hashCode use all six fields, the list
 * included.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public final class PolInquiryResponseDomainEntity implements Parcelable {


    public static final Parcelable.Creator<PolInquiryResponseDomainEntity> CREATOR = new Creator();

    /**
     * Private, with no accessor in this class, so it is set only through the constructor and read
     * only by the Parcel, toString, equals and hashCode code.
     */
    private String timestamp;

    private String clientRequestId;

    public Boolean needSecondFactor;

    /**
     * Null and an empty list are kept apart on the wire: null writes flag 0, while an empty list
     * writes flag 1 and then a size of 0.
     */
    public ArrayList<DestinationNamesDomainEntity> destinationNames;

    public String transferId;

    public String accountStatusName;

    public PolInquiryResponseDomainEntity() {
        // All six fields start as null, and callers may then set the four public ones directly.
        this(null, null, null, null, null, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The strings need no flag, because writeString and readString carry null themselves.
        dest.writeString(timestamp);
        dest.writeString(clientRequestId);
        // For example, true writes ints 1 and 1, false writes 1 and 0, and null writes a single 0,
        // so the reader can always rebuild the same three-state Boolean.
        if (needSecondFactor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(needSecondFactor ? 1 : 0);
        }
        if (destinationNames == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(destinationNames.size());
            // Each element writes its own fields in list order, so the reader must rebuild them
            // with the same type's CREATOR; a null element throws NullPointerException at this
            // call.
            for (DestinationNamesDomainEntity destinationNamesDomainEntity : this.destinationNames) {
                destinationNamesDomainEntity.writeToParcel(dest, flags);
            }
        }
        // These two strings come last, after the whole list, so the reader must take them only
        // after it has read every list element.
        dest.writeString(transferId);
        dest.writeString(accountStatusName);
    }

    /**
     * Keeps the list reference instead of copying it, so later changes to the caller's list are
     * seen through this object.
     */
    public PolInquiryResponseDomainEntity(
            String timestamp,
            String clientRequestId,
            Boolean needSecondFactor,
            ArrayList<DestinationNamesDomainEntity> destinationNames,
            String transferId,
            String accountStatusName
    ) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.needSecondFactor = needSecondFactor;
        this.destinationNames = destinationNames;
        this.transferId = transferId;
        this.accountStatusName = accountStatusName;
    }

    public static final class Creator implements Parcelable.Creator<PolInquiryResponseDomainEntity> {
        @Override
        public final PolInquiryResponseDomainEntity createFromParcel(Parcel in) {
            String timestamp;
            String clientRequestId;
            Boolean needSecondFactor;
            ArrayList<DestinationNamesDomainEntity> destinationNames;
            timestamp = in.readString();
            clientRequestId = in.readString();
            // 0 means null; otherwise the next int gives the value, and any non-zero int becomes
            // true.
            if (in.readInt() == 0) {
                needSecondFactor = null;
            } else {
                needSecondFactor = in.readInt() != 0;
            }
            if (in.readInt() == 0) {
                destinationNames = null;
            } else {
                // The element count read here decides how many nested objects to read; a count of
                // 0 gives an empty list rather than null.
                int size = in.readInt();
                destinationNames = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    destinationNames.add(DestinationNamesDomainEntity.CREATOR.createFromParcel(in));
                }
            }
            // The two trailing readString calls run from left to right after the list has been
            // read, and they fill transferId and then accountStatusName, matching the write order.
            return new PolInquiryResponseDomainEntity(timestamp, clientRequestId, needSecondFactor, destinationNames,
                    in.readString(), in.readString());
        }

        @Override
        public final PolInquiryResponseDomainEntity[] newArray(int size) {
            return new PolInquiryResponseDomainEntity[size];
        }
    }

    @Override
    public final String toString() {
        return (
                "PolInquiryResponseDomainEntity("
                        + "timestamp=" + timestamp + ", "
                        + "clientRequestId=" + clientRequestId + ", "
                        + "needSecondFactor=" + needSecondFactor + ", "
                        + "destinationNames=" + destinationNames + ", "
                        + "transferId=" + transferId + ", "
                        + "accountStatusName=" + accountStatusName
                        + ')'
        );
    }

    @Override
    public final int hashCode() {
        int result = timestamp == null ? 0 : timestamp.hashCode();
        result = result * 31 + (clientRequestId == null ? 0 : clientRequestId.hashCode());
        result = result * 31 + (needSecondFactor == null ? 0 : needSecondFactor.hashCode());
        // The list hash is built from its elements' own hashCode values, so two lists with equal
        // elements in the same order hash alike.
        result = result * 31 + (destinationNames == null ? 0 : destinationNames.hashCode());
        result = result * 31 + (transferId == null ? 0 : transferId.hashCode());
        result = result * 31 + (accountStatusName == null ? 0 : accountStatusName.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolInquiryResponseDomainEntity)) {
            return false;
        }
        PolInquiryResponseDomainEntity entity = (PolInquiryResponseDomainEntity) other;
        // Unlike the request entity, equality here also compares destinationNames element by
        // element through each element's equals, so the order of the names matters.
        return Objects.equals(timestamp, entity.timestamp)
                && Objects.equals(clientRequestId, entity.clientRequestId)
                && Objects.equals(needSecondFactor, entity.needSecondFactor)
                && Objects.equals(destinationNames, entity.destinationNames)
                && Objects.equals(transferId, entity.transferId)
                && Objects.equals(accountStatusName, entity.accountStatusName);
    }
}
