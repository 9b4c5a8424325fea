/*
 * Carries the PAYA inquiry outcome: identifiers, whether a second authentication factor is needed,
 * the list of beneficiary name entries, a transfer id and an account status name. The Parcel
 * encoding nests each DestinationNamesDomainEntity, in its own layout, inside this one, so the
 * write and read orders of both classes must stay in step. equals and hashCode cover all six
 * fields and delegate to the list and its elements.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Domain result of the PAYA inquiry step.
 */
public final class PayaInquiryResponseDomainEntity implements Parcelable {
    public static final Creator<PayaInquiryResponseDomainEntity> CREATOR = new Creator<>() {
        @Override
        public PayaInquiryResponseDomainEntity createFromParcel(Parcel parcel) {
            // Fields are read into locals first because the list must be consumed from the parcel
            // before the trailing transferId and accountStatusName strings.
            Intrinsics.checkNotNullParameter(parcel, "");
            String timestamp = parcel.readString();
            String clientRequestId = parcel.readString();
            // The nullable Boolean takes two ints: a presence flag, then 0 or 1 for the value. The
            // flag is read first because the ternary condition is evaluated before its branch.
            Boolean needSecondFactor = parcel.readInt() == 0 ? null : (parcel.readInt() != 0);
            ArrayList<DestinationNamesDomainEntity> destinationNames;
            // A flag of 0 means a null list. Otherwise a size follows, then that many entries,
            // each decoded by the nested CREATOR. Example: flag 1 and size 2 read two first/last
            // string pairs. An empty list is flag 1 and size 0, which stays distinct from null.
            if (parcel.readInt() == 0) {
                destinationNames = null;
            } else {
                int size = parcel.readInt();
                destinationNames = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    destinationNames.add(DestinationNamesDomainEntity.CREATOR.createFromParcel(parcel));
                }
            }
            return new PayaInquiryResponseDomainEntity(
                    timestamp, clientRequestId, needSecondFactor,
                    destinationNames, parcel.readString(), parcel.readString()
            );
        }

        @Override
        public PayaInquiryResponseDomainEntity[] newArray(int i) {
            return new PayaInquiryResponseDomainEntity[i];
        }
    };
    private String timestamp;
    private String clientRequestId;
    public Boolean needSecondFactor;
    /**
     * List of destination names (beneficiaries). May be null.
     */
    public ArrayList<DestinationNamesDomainEntity> destinationNames;
    public String transferId;
    public String accountStatusName;

    /**
     * Full constructor.
     */
    public PayaInquiryResponseDomainEntity(
            String timestamp, String clientRequestId, Boolean needSecondFactor,
            ArrayList<DestinationNamesDomainEntity> destinationNames,
            String transferId, String accountStatusName) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.needSecondFactor = needSecondFactor;
        this.destinationNames = destinationNames;
        this.transferId = transferId;
        this.accountStatusName = accountStatusName;
    }

    public PayaInquiryResponseDomainEntity() {
        this(null, null, null, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
        // Mirrors the read side: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        Boolean sf = this.needSecondFactor;
        if (sf == null) parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeInt(Boolean.TRUE.equals(sf) ? 1 : 0);
        }
        // Writes the presence flag, the size, then each element in list order through its own
        // writeToParcel, matching the loop in CREATOR.
        ArrayList<DestinationNamesDomainEntity> dn = this.destinationNames;
        if (dn == null) parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeInt(dn.size());
            for (DestinationNamesDomainEntity d : dn) d.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.transferId);
        parcel.writeString(this.accountStatusName);
    }

    @Override
    public String toString() {
        return "PayaInquiryResponseDomainEntity(timestamp=" + timestamp + ", clientRequestId=" + clientRequestId + ", needSecondFactor=" + needSecondFactor + ", destinationNames=" + destinationNames + ", transferId=" + transferId + ", accountStatusName=" + accountStatusName + ')';
    }

    @Override
    public int hashCode() {
        // The list hashes by content, so two results with equal name entries in the same order
        // hash alike.
        int h = 0;
        h = h * 31 + (timestamp != null ? timestamp.hashCode() : 0);
        h = h * 31 + (clientRequestId != null ? clientRequestId.hashCode() : 0);
        h = h * 31 + (needSecondFactor != null ? needSecondFactor.hashCode() : 0);
        h = h * 31 + (destinationNames != null ? destinationNames.hashCode() : 0);
        h = h * 31 + (transferId != null ? transferId.hashCode() : 0);
        h = h * 31 + (accountStatusName != null ? accountStatusName.hashCode() : 0);
        return h;
    }

    @Override
    public boolean equals(Object o) {
        // The list comparison is element-wise and order-sensitive, using
        // DestinationNamesDomainEntity.equals on each entry; a null list equals only another null
        // list.
        if (this == o) return true;
        if (!(o instanceof PayaInquiryResponseDomainEntity)) return false;
        var that = (PayaInquiryResponseDomainEntity) o;
        if (!Intrinsics.areEqual(this.timestamp, that.timestamp)) return false;
        if (!Intrinsics.areEqual(this.clientRequestId, that.clientRequestId)) return false;
        if (!Intrinsics.areEqual(this.needSecondFactor, that.needSecondFactor)) return false;
        if (!Intrinsics.areEqual(this.destinationNames, that.destinationNames)) return false;
        if (!Intrinsics.areEqual(this.transferId, that.transferId)) return false;
        if (!Intrinsics.areEqual(this.accountStatusName, that.accountStatusName)) return false;
        return true;
    }
}
