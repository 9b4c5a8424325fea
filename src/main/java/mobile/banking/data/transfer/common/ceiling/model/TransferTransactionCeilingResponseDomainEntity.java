/*
 * An immutable Parcelable response that holds two nullable strings and a nullable list of
 * TransactionCeilingInformationDomainEntity entries, whose elements may also be null.
 * writeToParcel writes the strings, then a flag for whether the list is present, then the size,
 * then a flag before each entry; EntityCreator.createFromParcel walks the same sequence to rebuild
 * an ArrayList. equals and hashCode cover all three fields and leave list comparison to
 * List.equals.
 */
package mobile.banking.data.transfer.common.ceiling.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TransferTransactionCeilingResponseDomainEntity implements Parcelable {
    public static final Parcelable.Creator<TransferTransactionCeilingResponseDomainEntity> CREATOR = new EntityCreator();
    private final String clientRequestId;
    private final String date;
    /**
     * May be null, empty, or contain null elements; each of these cases survives a parcel round
     * trip.
     */
    public final List<TransactionCeilingInformationDomainEntity> result;

    public int describeContents() {
        return 0;
    }

    public TransferTransactionCeilingResponseDomainEntity(String str, String str2, List<TransactionCeilingInformationDomainEntity> list) {
        this.date = str;
        this.clientRequestId = str2;
        this.result = list;
    }

    // All fields left empty; backs the no-argument constructor.
    private TransferTransactionCeilingResponseDomainEntity(byte unused) {
        this(null, null, null);
    }

    public TransferTransactionCeilingResponseDomainEntity() {
        this((byte) 0);
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.date);
        parcel.writeString(this.clientRequestId);
        List<TransactionCeilingInformationDomainEntity> list = this.result;
        // A null list writes only flag 0 and returns, so no size follows; the reader must check
        // the flag before it reads a size.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // For example, the list [x, null] is written as 1, 2, 1, the fields of x, then 0.
        parcel.writeInt(list.size());
        for (TransactionCeilingInformationDomainEntity transactionCeilingInformationDomainEntity : list) {
            if (transactionCeilingInformationDomainEntity == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // Each element writes its fields inline, so the element layout must match the
                // creator of TransactionCeilingInformationDomainEntity.
                transactionCeilingInformationDomainEntity.writeToParcel(parcel, i);
            }
        }
    }

    public String toString() {
        String str = this.date;
        String str2 = this.clientRequestId;
        List<TransactionCeilingInformationDomainEntity> list = this.result;
        return "TransferTransactionCeilingResponseDomainEntity(date=" + str + ", clientRequestId=" + str2 + ", result=" + list + ')';
    }

    /**
     * Computes 31 * (31 * hash(date) + hash(clientRequestId)) + hash(result), with each null
     * counted as 0, so an all-null instance hashes to 0.
     */
    public int hashCode() {
        String str = this.date;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.clientRequestId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<TransactionCeilingInformationDomainEntity> list = this.result;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferTransactionCeilingResponseDomainEntity)) {
            return false;
        }
        TransferTransactionCeilingResponseDomainEntity transferTransactionCeilingResponseDomainEntity = (TransferTransactionCeilingResponseDomainEntity) obj;
        if (!Intrinsics.areEqual((Object) this.date, (Object) transferTransactionCeilingResponseDomainEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.clientRequestId, (Object) transferTransactionCeilingResponseDomainEntity.clientRequestId)) {
            return false;
        }
        // List equality compares elements pairwise in order, so two lists with the same entries in
        // a different order are unequal.
        return Intrinsics.areEqual(this.result, transferTransactionCeilingResponseDomainEntity.result);
    }

    public static final class EntityCreator implements Parcelable.Creator<TransferTransactionCeilingResponseDomainEntity> {
        public TransferTransactionCeilingResponseDomainEntity createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            Intrinsics.checkNotNullParameter(parcel, "");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            // Flag 0 gives a null list, while flag 1 with size 0 gives an empty list, so the two
            // cases stay distinct after a round trip.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                // The capacity is preset to the size read, so the loop adds elements without
                // regrowing the list.
                ArrayList arrayList2 = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    // A per-element flag of 0 inserts null, which keeps positions aligned with the
                    // list that was written.
                    arrayList2.add(parcel.readInt() == 0 ? null : TransactionCeilingInformationDomainEntity.CREATOR.createFromParcel(parcel));
                }
                arrayList = arrayList2;
            }
            return new TransferTransactionCeilingResponseDomainEntity(readString, readString2, arrayList);
        }

        public TransferTransactionCeilingResponseDomainEntity[] newArray(int i) {
            return new TransferTransactionCeilingResponseDomainEntity[i];
        }
    }
}
