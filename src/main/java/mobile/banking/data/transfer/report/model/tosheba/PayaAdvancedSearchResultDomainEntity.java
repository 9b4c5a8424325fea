/*
 * Holds one search result row of eleven nullable fields, ten strings and one Long amount, and
 * copies it to and from an Android Parcel. writeToParcel emits the fields in declaration order,
 * and the Creator reads them back in that same order. The only non-string field, amount, is
 * preceded by a presence flag. The response entity delegates to writeToParcel and to this CREATOR
 * for each list element, so this layout is also part of the response's parcel format. equals and
 * hashCode cover all eleven fields.
 */
package mobile.banking.data.transfer.report.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PayaAdvancedSearchResultDomainEntity implements Parcelable {
    private String destBank;
    private String destBankName;
    private String referenceNumber;
    private String execDate;
    private String issueDate;
    /**
     * Boxed Long so a missing amount stays null; it is written with writeLong and must be read
     * with readLong, because an int and a long take different widths in the parcel.
     */
    private Long amount;
    private String status;
    private String statusName;
    private String destSheba;
    private String execDateGregorian;
    private String issueDateGregorian;

    /**
     * Used by Android by name, and also called directly by the response entity's reader for each
     * list element.
     */
    public static final Parcelable.Creator<PayaAdvancedSearchResultDomainEntity> CREATOR = new Creator();


    public PayaAdvancedSearchResultDomainEntity(String destBank, String destBankName, String referenceNumber, String execDate, String issueDate, Long amount, String status, String statusName, String destSheba, String execDateGregorian, String issueDateGregorian) {
        this.destBank = destBank;
        this.destBankName = destBankName;
        this.referenceNumber = referenceNumber;
        this.execDate = execDate;
        this.issueDate = issueDate;
        this.amount = amount;
        this.status = status;
        this.statusName = statusName;
        this.destSheba = destSheba;
        this.execDateGregorian = execDateGregorian;
        this.issueDateGregorian = issueDateGregorian;
    }

    public PayaAdvancedSearchResultDomainEntity() {
        // All eleven fields start null; parceling such an instance writes ten null strings and a
        // single 0 flag for amount.
        this(null, null, null, null, null, null, null ,null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayaAdvancedSearchResultDomainEntity)) return false;

        PayaAdvancedSearchResultDomainEntity entity = (PayaAdvancedSearchResultDomainEntity) other;

        // Fields are compared in declaration order, and the first mismatch returns false; areEqual
        // is null-safe, so two nulls match.
        if(!areEqual(this.destBank, entity.destBank)) return false;
        if(!areEqual(this.destBankName, entity.destBankName)) return false;
        if(!areEqual(this.referenceNumber, entity.referenceNumber)) return false;
        if(!areEqual(this.execDate, entity.execDate)) return false;
        if(!areEqual(this.issueDate, entity.issueDate)) return false;
        if(!areEqual(this.amount, entity.amount)) return false;
        if(!areEqual(this.status, entity.status)) return false;
        if(!areEqual(this.statusName, entity.statusName)) return false;
        if(!areEqual(this.destSheba, entity.destSheba)) return false;
        if(!areEqual(this.execDateGregorian, entity.execDateGregorian)) return false;
        if(!areEqual(this.issueDateGregorian, entity.issueDateGregorian)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 31 plus its hash, with null counting as 0, so an
        // all-null instance hashes to 0 and one with only issueDateGregorian set hashes to that
        // string's hash. Equal instances always produce equal values because the same fields feed
        // both methods.
        int result = 0;

        result = result * 31 + (destBank != null? destBank.hashCode(): 0);
        result = result * 31 + (destBankName != null? destBankName.hashCode(): 0);
        result = result * 31 + (referenceNumber != null? referenceNumber.hashCode(): 0);
        result = result * 31 + (execDate != null? execDate.hashCode(): 0);
        result = result * 31 + (issueDate != null? issueDate.hashCode(): 0);
        result = result * 31 + (amount != null? amount.hashCode(): 0);
        result = result * 31 + (status != null? status.hashCode(): 0);
        result = result * 31 + (statusName != null? statusName.hashCode(): 0);
        result = result * 31 + (destSheba != null? destSheba.hashCode(): 0);
        result = result * 31 + (execDateGregorian != null? execDateGregorian.hashCode(): 0);
        result = result * 31 + (issueDateGregorian != null? issueDateGregorian.hashCode(): 0);

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PayaAdvancedSearchResultDomainEntity(destBank=" + this.destBank + ", destBankName=" + this.destBankName + ", referenceNumber=" + this.referenceNumber + ", execDate=" + this.execDate + ", issueDate=" + this.issueDate + ", amount=" + this.amount + ", status=" + this.status + ", statusName=" + this.statusName + ", destSheba=" + this.destSheba + ", execDateGregorian=" + this.execDateGregorian + ", issueDateGregorian=" + this.issueDateGregorian + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        checkNotNullParameter(parcel, "");

        parcel.writeString(this.destBank);
        parcel.writeString(this.destBankName);
        parcel.writeString(this.referenceNumber);
        parcel.writeString(this.execDate);
        parcel.writeString(this.issueDate);

        // amount = 1500 writes int 1 then long 1500, while null writes just int 0; the strings
        // that follow start right after whichever was written.
        Number amount = this.amount;
        if (amount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(amount.longValue());
        }

        parcel.writeString(this.status);
        parcel.writeString(this.statusName);
        parcel.writeString(this.destSheba);
        parcel.writeString(this.execDateGregorian);
        parcel.writeString(this.issueDateGregorian);
    }

    public static final class Creator implements Parcelable.Creator<PayaAdvancedSearchResultDomainEntity> {
        @Override
        public PayaAdvancedSearchResultDomainEntity createFromParcel(Parcel parcel) {
            checkNotNullParameter(parcel, "");

            // Parcel read section
            String destBank = parcel.readString();
            String destBankName = parcel.readString();
            String referenceNumber = parcel.readString();
            String execDate = parcel.readString();
            String issueDate = parcel.readString();
            // The flag is read first and the long only when the flag is non-zero, which keeps the
            // parcel position aligned for the five strings after it.
            Long amount = parcel.readInt() == 0? null: parcel.readLong();
            String status = parcel.readString();
            String statusName = parcel.readString();
            String destSheba = parcel.readString();
            String execDateGregorian = parcel.readString();
            String issueDateGregorian = parcel.readString();

            return new PayaAdvancedSearchResultDomainEntity(destBank, destBankName, referenceNumber, execDate, issueDate, amount, status, statusName, destSheba, execDateGregorian, issueDateGregorian);
        }

        @Override
        public PayaAdvancedSearchResultDomainEntity[] newArray(int size) {
            // Parcel uses this to allocate a typed array of the requested size, with every slot
            // initially null.
            return new PayaAdvancedSearchResultDomainEntity[size];
        }
    }
}
