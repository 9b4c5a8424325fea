/*
 * Groups an account's bank identifiers with an optional list of owner status rows and carries them
 * as a Parcelable. The parcel layout nests each AccountOwnerInquiryStatusDomainEntity inside this
 * one behind presence flags, so writeToParcel and Creator.createFromParcel must be changed
 * together. equals and hashCode include the list through List equality, so element order and null
 * elements matter.
 */
package mobile.banking.data.diba.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChequeInquiryByCreditDomainEntity implements Parcelable {
    private String iban;
    private String bankCode;
    private String bankName;
    private String branchCode;
    /**
     * Public and mutable; the list may be null, and its elements may also be null, and the parcel
     * format preserves both.
     */
    public List<AccountOwnerInquiryStatusDomainEntity> accountOwnerInquiryStatus;

    public static final Parcelable.Creator<ChequeInquiryByCreditDomainEntity> CREATOR = new Creator();

    public ChequeInquiryByCreditDomainEntity(String str, String str2, String str3, String str4, List<AccountOwnerInquiryStatusDomainEntity> list) {
        this.iban = str;
        this.bankCode = str2;
        this.bankName = str3;
        this.branchCode = str4;
        this.accountOwnerInquiryStatus = list;
    }

    /**
     * The byte parameter only separates this from the public no-argument constructor, which yields
     * an instance with every field null, list included.
     */
    private ChequeInquiryByCreditDomainEntity(byte b) {
        this(null, null, null, null, null);
    }

    public ChequeInquiryByCreditDomainEntity() {
        this((byte) 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChequeInquiryByCreditDomainEntity)) {
            return false;
        }
        ChequeInquiryByCreditDomainEntity chequeInquiryByCreditDomainEntity = (ChequeInquiryByCreditDomainEntity) obj;
        // Uses List.equals for the owner list, so the same rows in another order make the entities
        // unequal.
        if (!Intrinsics.areEqual((Object) this.iban, (Object) chequeInquiryByCreditDomainEntity.iban) || !Intrinsics.areEqual((Object) this.bankCode, (Object) chequeInquiryByCreditDomainEntity.bankCode) || !Intrinsics.areEqual((Object) this.bankName, (Object) chequeInquiryByCreditDomainEntity.bankName) || !Intrinsics.areEqual((Object) this.branchCode, (Object) chequeInquiryByCreditDomainEntity.branchCode) || !Intrinsics.areEqual(this.accountOwnerInquiryStatus, chequeInquiryByCreditDomainEntity.accountOwnerInquiryStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.iban;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i2 = hashCode * 31;
        String str2 = this.bankCode;
        int hashCode2 = (i2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.bankName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.branchCode;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        // List.hashCode depends on each element's hashCode and position, so it stays consistent
        // with the order-sensitive equals above.
        List<AccountOwnerInquiryStatusDomainEntity> list = this.accountOwnerInquiryStatus;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "ChequeInquiryByCreditDomainEntity(iban=" + this.iban + ", bankCode=" + this.bankCode + ", bankName=" + this.bankName + ", branchCode=" + this.branchCode + ", accountOwnerInquiryStatus=" + this.accountOwnerInquiryStatus + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.iban);
        parcel.writeString(this.bankCode);
        parcel.writeString(this.bankName);
        parcel.writeString(this.branchCode);
        List<AccountOwnerInquiryStatusDomainEntity> list = this.accountOwnerInquiryStatus;
        // A 0 flag alone marks a null list and nothing follows it; an empty list instead writes 1
        // and a size of 0.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        // Each element gets its own presence flag: a list [a, null] is written as 1, 2, 1, a's
        // five strings, 0.
        Iterator<AccountOwnerInquiryStatusDomainEntity> it = list.iterator();
        while (it.hasNext()) {
            AccountOwnerInquiryStatusDomainEntity next = it.next();
            if (next == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                next.writeToParcel(parcel, i);
            }
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            AccountOwnerInquiryStatusDomainEntity accountOwnerInquiryStatusDomainEntity;
            Intrinsics.checkNotNullParameter(parcel, "");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            ArrayList arrayList = null;
            // Mirrors writeToParcel: a 0 flag leaves the list null, otherwise the next int is the
            // element count.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt);
                // Loops exactly readInt times; with a count of 0 the result is an empty list, not
                // null.
                for (int i = 0; i != readInt; i++) {
                    // A 0 flag restores a null element; otherwise the nested Creator consumes
                    // exactly the five strings that element wrote.
                    if (parcel.readInt() == 0) {
                        accountOwnerInquiryStatusDomainEntity = null;
                    } else {
                        accountOwnerInquiryStatusDomainEntity = AccountOwnerInquiryStatusDomainEntity.CREATOR.createFromParcel(parcel);
                    }
                    arrayList2.add(accountOwnerInquiryStatusDomainEntity);
                }
                arrayList = arrayList2;
            }
            // The four strings were read before the list, matching the order in which
            // writeToParcel emitted them.
            return new ChequeInquiryByCreditDomainEntity(readString, readString2, readString3, readString4, arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ChequeInquiryByCreditDomainEntity[i];
        }
    }
}
