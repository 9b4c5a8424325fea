/*
 * Wraps an onGoingTotal value and a list of owner records, with Android Parcel support and value
 * equality. The parcel layout is a flagged Long, then a flagged, sized list whose entries are each
 * flagged and delegate to ChequeOwnerInfoDomainEntity. The nested creator reads it back in that
 * order and rebuilds the list as an ArrayList.
 */
package mobile.banking.data.cheque.inquiry.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChequeOwnerStatusResponseDomainEntity implements Parcelable {

    public final Long onGoingTotal;

    public final List<ChequeOwnerInfoDomainEntity> ownersInfo;

    public ChequeOwnerStatusResponseDomainEntity(Long onGoingTotal, List<ChequeOwnerInfoDomainEntity> ownersInfo) {
        this.onGoingTotal = onGoingTotal;
        this.ownersInfo = ownersInfo;
    }

    /**
     * The byte argument is ignored; this builds an instance with both fields null.
     */
    public ChequeOwnerStatusResponseDomainEntity(byte marker) {
        this(null, null);
    }

    public ChequeOwnerStatusResponseDomainEntity() {
        // Goes through the byte constructor, so the result equals new
        // ChequeOwnerStatusResponseDomainEntity(null, null).
        this((byte) 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // Nullable values are preceded by 0 (null) or 1 (present)
        Long onGoingTotal = this.onGoingTotal;
        if (onGoingTotal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // A total of 7 writes 1 then 7; null writes only 0.
            parcel.writeLong(onGoingTotal.longValue());
        }
        List<ChequeOwnerInfoDomainEntity> list = this.ownersInfo;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The size precedes the entries so the reader knows how many flagged records follow.
        parcel.writeInt(list.size());
        for (ChequeOwnerInfoDomainEntity chequeOwnerInfoDomainEntity : list) {
            if (chequeOwnerInfoDomainEntity == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // Each owner's fields, including its own inner flags, are written inline after its
                // 1.
                chequeOwnerInfoDomainEntity.writeToParcel(parcel, flags);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public String toString() {
        return "ChequeOwnerStatusResponseDomainEntity(onGoingTotal=" + this.onGoingTotal + ", ownersInfo=" + this.ownersInfo + ')';
    }

    public int hashCode() {
        Long onGoingTotal = this.onGoingTotal;
        int listHash = 0;
        int onGoingTotalHash = onGoingTotal == null ? 0 : onGoingTotal.hashCode();
        List<ChequeOwnerInfoDomainEntity> list = this.ownersInfo;
        if (list != null) {
            listHash = list.hashCode();
        }
        // A null list contributes 0 but an empty one contributes 1, the List.hashCode of no
        // elements. So with onGoingTotal null, the two cases hash to 0 and 1.
        return (onGoingTotalHash * 31) + listHash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChequeOwnerStatusResponseDomainEntity)) {
            return false;
        }
        ChequeOwnerStatusResponseDomainEntity chequeOwnerStatusResponseDomainEntity = (ChequeOwnerStatusResponseDomainEntity) obj;
        return Intrinsics.areEqual(this.onGoingTotal, chequeOwnerStatusResponseDomainEntity.onGoingTotal) && Intrinsics.areEqual(this.ownersInfo, chequeOwnerStatusResponseDomainEntity.ownersInfo);
    }

    public static final class ChequeOwnerStatusResponseDomainEntityCreator implements Parcelable.Creator<ChequeOwnerStatusResponseDomainEntity> {
        @Override
        public final ChequeOwnerStatusResponseDomainEntity createFromParcel(android.os.Parcel parcel) {
            List list;
            Long onGoingTotal;
            Intrinsics.checkNotNullParameter(parcel, "");
            if (parcel.readInt() == 0) {
                onGoingTotal = null;
            } else {
                onGoingTotal = Long.valueOf(parcel.readLong());
            }
            // Must come after the total's read, matching the write order.
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    // A 0 flag yields a null element; otherwise the owner creator consumes exactly
                    // the fields written for it.
                    arrayList.add(parcel.readInt() == 0 ? null : ChequeOwnerInfoDomainEntity.CREATOR.createFromParcel(parcel));
                }
                list = arrayList;
            }
            return new ChequeOwnerStatusResponseDomainEntity(onGoingTotal, list);
        }

        @Override
        public final ChequeOwnerStatusResponseDomainEntity[] newArray(int i) {
            return new ChequeOwnerStatusResponseDomainEntity[i];
        }
    }

    public static final Parcelable.Creator<ChequeOwnerStatusResponseDomainEntity> CREATOR = new ChequeOwnerStatusResponseDomainEntityCreator();
}
