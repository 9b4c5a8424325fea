/*
 * Describes an account's bank details plus a list of owner inquiry statuses, and carries them
 * across Android Parcels. writeToParcel puts the four strings first, then the list as a presence
 * flag, a size and one flagged entry per element, each delegating to
 * AccountOwnerInquiryStatusDomainEntity. The nested creator reads that exact layout back. equals
 * and hashCode cover all five fields, including list order.
 */
package mobile.banking.data.cheque.inquiry.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChequeInquiryByCreditDomainEntity implements Parcelable {

    private String iban;

    private String bankCode;

    private String bankName;

    private String branchCode;

    public List<AccountOwnerInquiryStatusDomainEntity> accountOwnerInquiryStatus;

    /**
     * Stores the caller's list reference as given, so later changes to that list show through this
     * object.
     */
    public ChequeInquiryByCreditDomainEntity(String iban, String bankCode, String bankName, String branchCode, List<AccountOwnerInquiryStatusDomainEntity> accountOwnerInquiryStatus) {
        this.iban = iban;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.branchCode = branchCode;
        this.accountOwnerInquiryStatus = accountOwnerInquiryStatus;
    }

    public ChequeInquiryByCreditDomainEntity() {
        this(null, null, null, null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.iban);
        parcel.writeString(this.bankCode);
        parcel.writeString(this.bankName);
        parcel.writeString(this.branchCode);
        List<AccountOwnerInquiryStatusDomainEntity> list = this.accountOwnerInquiryStatus;
        // A leading 0 marks a null value, 1 a present one
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // The size goes first so the reader knows how many flagged entries follow.
        parcel.writeInt(list.size());
        for (AccountOwnerInquiryStatusDomainEntity accountOwnerInquiryStatusDomainEntity : list) {
            // Each entry carries its own flag, so null elements survive. A list [a, null] writes
            // 1, 2, 1, a's five strings, then 0.
            if (accountOwnerInquiryStatusDomainEntity == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // The nested entity writes its strings inline with no length prefix, so the reader
                // must consume exactly those five.
                accountOwnerInquiryStatusDomainEntity.writeToParcel(parcel, flags);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public String toString() {
        return "ChequeInquiryByCreditDomainEntity(iban=" + this.iban + ", bankCode=" + this.bankCode + ", bankName=" + this.bankName + ", branchCode=" + this.branchCode + ", accountOwnerInquiryStatus=" + this.accountOwnerInquiryStatus + ')';
    }

    public int hashCode() {
        String iban = this.iban;
        int listHash = 0;
        int ibanHash = iban == null ? 0 : iban.hashCode();
        String bankCode = this.bankCode;
        int bankCodeHash = bankCode == null ? 0 : bankCode.hashCode();
        String bankName = this.bankName;
        int bankNameHash = bankName == null ? 0 : bankName.hashCode();
        String branchCode = this.branchCode;
        int branchCodeHash = branchCode == null ? 0 : branchCode.hashCode();
        List<AccountOwnerInquiryStatusDomainEntity> list = this.accountOwnerInquiryStatus;
        if (list != null) {
            // List.hashCode depends on each element's hash and its position, so reordering the
            // owners changes the result.
            listHash = list.hashCode();
        }
        return (((((((ibanHash * 31) + bankCodeHash) * 31) + bankNameHash) * 31) + branchCodeHash) * 31) + listHash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChequeInquiryByCreditDomainEntity)) {
            return false;
        }
        ChequeInquiryByCreditDomainEntity chequeInquiryByCreditDomainEntity = (ChequeInquiryByCreditDomainEntity) obj;
        // List equality compares elements pairwise in order, so the same owners in another order
        // are not equal.
        return Intrinsics.areEqual(this.iban, chequeInquiryByCreditDomainEntity.iban) && Intrinsics.areEqual(this.bankCode, chequeInquiryByCreditDomainEntity.bankCode) && Intrinsics.areEqual(this.bankName, chequeInquiryByCreditDomainEntity.bankName) && Intrinsics.areEqual(this.branchCode, chequeInquiryByCreditDomainEntity.branchCode) && Intrinsics.areEqual(this.accountOwnerInquiryStatus, chequeInquiryByCreditDomainEntity.accountOwnerInquiryStatus);
    }

    public static final class ChequeInquiryByCreditDomainEntityCreator implements Parcelable.Creator<ChequeInquiryByCreditDomainEntity> {
        @Override
        public final ChequeInquiryByCreditDomainEntity createFromParcel(android.os.Parcel parcel) {
            List list;
            Intrinsics.checkNotNullParameter(parcel, "");
            String iban = parcel.readString();
            String bankCode = parcel.readString();
            String bankName = parcel.readString();
            String branchCode = parcel.readString();
            // A 0 flag means the list itself was null. An empty list is written as 1 then size 0
            // and comes back as an empty list.
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                int size = parcel.readInt();
                // Pre-sized to the written count.
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    // Reads the per-element flag before deciding whether a nested entity follows.
                    arrayList.add(parcel.readInt() == 0 ? null : AccountOwnerInquiryStatusDomainEntity.CREATOR.createFromParcel(parcel));
                }
                list = arrayList;
            }
            // The rebuilt list is an ArrayList whatever the original type was. It still equals the
            // original, because List equality ignores the implementation class.
            return new ChequeInquiryByCreditDomainEntity(iban, bankCode, bankName, branchCode, list);
        }

        @Override
        public final ChequeInquiryByCreditDomainEntity[] newArray(int i) {
            return new ChequeInquiryByCreditDomainEntity[i];
        }
    }

    public static final Parcelable.Creator<ChequeInquiryByCreditDomainEntity> CREATOR = new ChequeInquiryByCreditDomainEntityCreator();
}
