/*
 * Gathers every input of a transfer request into one Parcelable: account and deposit identifiers,
 * an amount, many free-text strings, a list of destination names and two Boolean flags. All 23
 * fields are public, mutable and nullable, and the no-arg constructor builds an all-null instance
 * by passing a full bit mask to the masking constructor. writeToParcel and
 * Creator.createFromParcel share one fixed field order. Most fields are plain strings, while
 * amount, destinationNames, signSatchel and needSecondFactor each get a presence int first so that
 * null survives the round trip. equals, hashCode and toString cover every field in declaration
 * order.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SatchelPayaRequestDomainEntity implements Parcelable {

    /**
     * The framework finds this field by the name CREATOR when it unparcels an instance, so the
     * name and static modifier are required.
     */
    public static final Parcelable.Creator<SatchelPayaRequestDomainEntity> CREATOR = new Creator();

    public String sourceIbanNumber;
    public String destinationIbanNumber;
    /**
     * A Long rather than a long, so null is parcelled apart from 0 through a presence flag.
     */
    public Long amount;
    public String currencyIsoCode;
    public String paymentId;
    public String transferId;
    public String sourceDepositNumber;
    public String destinationDepositNumber;
    public String centralBankTransferDetailType;
    public String expiredDate;
    public String destComment;
    public String description;
    public String otp;
    public String title;
    public String transactionId;
    public String srcComment;
    public String commissionDepositNumber;
    public String destLastName;
    public String destFirstName;
    /**
     * A null list and an empty list are parcelled differently and read back as they were written.
     */
    public ArrayList<DestinationNamesDomainEntity> destinationNames;
    public String accountStatusName;
    /**
     * Both flags keep three states, null, true and false, through parcelling.
     */
    public Boolean signSatchel;
    public Boolean needSecondFactor;

    /**
     * Stores each argument as given, with no checks or copies, so any field may be null and the
     * caller's list object is shared.
     */
    public SatchelPayaRequestDomainEntity(String sourceIbanNumber, String destinationIbanNumber, Long amount, String currencyIsoCode, String paymentId, String transferId, String sourceDepositNumber, String destinationDepositNumber, String centralBankTransferDetailType, String expiredDate, String destComment, String description, String otp, String title, String transactionId, String srcComment, String commissionDepositNumber, String destLastName, String destFirstName, ArrayList<DestinationNamesDomainEntity> destinationNames, String accountStatusName, Boolean signSatchel, Boolean needSecondFactor) {
        this.sourceIbanNumber = sourceIbanNumber;
        this.destinationIbanNumber = destinationIbanNumber;
        this.amount = amount;
        this.currencyIsoCode = currencyIsoCode;
        this.paymentId = paymentId;
        this.transferId = transferId;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationDepositNumber = destinationDepositNumber;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
        this.expiredDate = expiredDate;
        this.destComment = destComment;
        this.description = description;
        this.otp = otp;
        this.title = title;
        this.transactionId = transactionId;
        this.srcComment = srcComment;
        this.commissionDepositNumber = commissionDepositNumber;
        this.destLastName = destLastName;
        this.destFirstName = destFirstName;
        this.destinationNames = destinationNames;
        this.accountStatusName = accountStatusName;
        this.signSatchel = signSatchel;
        this.needSecondFactor = needSecondFactor;
    }

    // Each set bit in mask replaces the argument at that position with null.
    public SatchelPayaRequestDomainEntity(String sourceIbanNumber, String destinationIbanNumber, Long amount, String currencyIsoCode, String paymentId, String transferId, String sourceDepositNumber, String destinationDepositNumber, String centralBankTransferDetailType, String expiredDate, String destComment, String description, String otp, String title, String transactionId, String srcComment, String commissionDepositNumber, String destLastName, String destFirstName, ArrayList<DestinationNamesDomainEntity> destinationNames, String accountStatusName, Boolean signSatchel, Boolean needSecondFactor, int mask) {
        // Bit k of mask nulls the parameter at position k+1, counting from sourceIbanNumber. For
        // example, mask 0x5 sets bits 0 and 2 and nulls sourceIbanNumber and amount while keeping
        // the rest, and 0x400000 alone nulls only needSecondFactor.
        this((mask & 1) != 0 ? null : sourceIbanNumber, (mask & 2) != 0 ? null : destinationIbanNumber,
                (mask & 4) != 0 ? null : amount, (mask & 8) != 0 ? null : currencyIsoCode,
                (mask & 0x10) != 0 ? null : paymentId, (mask & 0x20) != 0 ? null : transferId,
                (mask & 0x40) != 0 ? null : sourceDepositNumber, (mask & 0x80) != 0 ? null : destinationDepositNumber,
                (mask & 0x100) != 0 ? null : centralBankTransferDetailType, (mask & 0x200) != 0 ? null : expiredDate,
                (mask & 0x400) != 0 ? null : destComment, (mask & 0x800) != 0 ? null : description,
                (mask & 0x1000) != 0 ? null : otp, (mask & 0x2000) != 0 ? null : title,
                (mask & 0x4000) != 0 ? null : transactionId, (mask & 0x8000) != 0 ? null : srcComment,
                (mask & 0x10000) != 0 ? null : commissionDepositNumber, (mask & 0x20000) != 0 ? null : destLastName,
                (mask & 0x40000) != 0 ? null : destFirstName, (mask & 0x80000) != 0 ? null : destinationNames,
                (mask & 0x100000) != 0 ? null : accountStatusName, (mask & 0x200000) != 0 ? null : signSatchel,
                (mask & 0x400000) != 0 ? null : needSecondFactor);
    }

    @Override
    public final int describeContents() {
        // Returning 0 reports that no file descriptors are written into the parcel.
        return 0;
    }

    public SatchelPayaRequestDomainEntity() {
        // 8388607 is 0x7FFFFF, with the low 23 bits set, one bit for each parameter, so every
        // field ends up null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SatchelPayaRequestDomainEntity)) return false;
        SatchelPayaRequestDomainEntity that = (SatchelPayaRequestDomainEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. Checking stops at the first field that differs.
        if (!Intrinsics.areEqual(sourceIbanNumber, that.sourceIbanNumber)) return false;
        if (!Intrinsics.areEqual(destinationIbanNumber, that.destinationIbanNumber)) return false;
        if (!Intrinsics.areEqual(amount, that.amount)) return false;
        if (!Intrinsics.areEqual(currencyIsoCode, that.currencyIsoCode)) return false;
        if (!Intrinsics.areEqual(paymentId, that.paymentId)) return false;
        if (!Intrinsics.areEqual(transferId, that.transferId)) return false;
        if (!Intrinsics.areEqual(sourceDepositNumber, that.sourceDepositNumber)) return false;
        if (!Intrinsics.areEqual(destinationDepositNumber, that.destinationDepositNumber))
            return false;
        if (!Intrinsics.areEqual(centralBankTransferDetailType, that.centralBankTransferDetailType))
            return false;
        if (!Intrinsics.areEqual(expiredDate, that.expiredDate)) return false;
        if (!Intrinsics.areEqual(destComment, that.destComment)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(otp, that.otp)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(transactionId, that.transactionId)) return false;
        if (!Intrinsics.areEqual(srcComment, that.srcComment)) return false;
        if (!Intrinsics.areEqual(commissionDepositNumber, that.commissionDepositNumber))
            return false;
        if (!Intrinsics.areEqual(destLastName, that.destLastName)) return false;
        if (!Intrinsics.areEqual(destFirstName, that.destFirstName)) return false;
        // ArrayList equality compares element by element in order, so it relies on
        // DestinationNamesDomainEntity.equals.
        if (!Intrinsics.areEqual(destinationNames, that.destinationNames)) return false;
        if (!Intrinsics.areEqual(accountStatusName, that.accountStatusName)) return false;
        if (!Intrinsics.areEqual(signSatchel, that.signSatchel)) return false;
        return Intrinsics.areEqual(needSecondFactor, that.needSecondFactor);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // adding 0; int overflow simply wraps. Worked example: if only needSecondFactor is
        // Boolean.TRUE, every earlier step leaves 0 and the final line gives 31*0 + 1231 = 1231.
        int result = sourceIbanNumber == null ? 0 : sourceIbanNumber.hashCode();
        result = 31 * result + (destinationIbanNumber == null ? 0 : destinationIbanNumber.hashCode());
        result = 31 * result + (amount == null ? 0 : amount.hashCode());
        result = 31 * result + (currencyIsoCode == null ? 0 : currencyIsoCode.hashCode());
        result = 31 * result + (paymentId == null ? 0 : paymentId.hashCode());
        result = 31 * result + (transferId == null ? 0 : transferId.hashCode());
        result = 31 * result + (sourceDepositNumber == null ? 0 : sourceDepositNumber.hashCode());
        result = 31 * result + (destinationDepositNumber == null ? 0 : destinationDepositNumber.hashCode());
        result = 31 * result + (centralBankTransferDetailType == null ? 0 : centralBankTransferDetailType.hashCode());
        result = 31 * result + (expiredDate == null ? 0 : expiredDate.hashCode());
        result = 31 * result + (destComment == null ? 0 : destComment.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (otp == null ? 0 : otp.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (transactionId == null ? 0 : transactionId.hashCode());
        result = 31 * result + (srcComment == null ? 0 : srcComment.hashCode());
        result = 31 * result + (commissionDepositNumber == null ? 0 : commissionDepositNumber.hashCode());
        result = 31 * result + (destLastName == null ? 0 : destLastName.hashCode());
        result = 31 * result + (destFirstName == null ? 0 : destFirstName.hashCode());
        result = 31 * result + (destinationNames == null ? 0 : destinationNames.hashCode());
        result = 31 * result + (accountStatusName == null ? 0 : accountStatusName.hashCode());
        result = 31 * result + (signSatchel == null ? 0 : signSatchel.hashCode());
        // The last field is added without another multiply, which keeps the same shape as the
        // steps above it.
        return 31 * result + (needSecondFactor == null ? 0 : needSecondFactor.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, and null fields appear as the text null.
        return "SatchelPayaRequestDomainEntity(sourceIbanNumber=" + sourceIbanNumber + ", destinationIbanNumber=" + destinationIbanNumber + ", amount=" + amount + ", currencyIsoCode=" + currencyIsoCode + ", paymentId=" + paymentId + ", transferId=" + transferId + ", sourceDepositNumber=" + sourceDepositNumber + ", destinationDepositNumber=" + destinationDepositNumber + ", centralBankTransferDetailType=" + centralBankTransferDetailType + ", expiredDate=" + expiredDate + ", destComment=" + destComment + ", description=" + description + ", otp=" + otp + ", title=" + title + ", transactionId=" + transactionId + ", srcComment=" + srcComment + ", commissionDepositNumber=" + commissionDepositNumber + ", destLastName=" + destLastName + ", destFirstName=" + destFirstName + ", destinationNames=" + destinationNames + ", accountStatusName=" + accountStatusName + ", signSatchel=" + signSatchel + ", needSecondFactor=" + needSecondFactor + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order below is a format contract: createFromParcel reads the same values in
        // the same sequence, so reordering or adding a field here needs the same change there.
        parcel.writeString(sourceIbanNumber);
        parcel.writeString(destinationIbanNumber);
        // Writes a presence int (0 for null), then the long value only when present.
        if (amount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(amount);
        }
        parcel.writeString(currencyIsoCode);
        parcel.writeString(paymentId);
        parcel.writeString(transferId);
        parcel.writeString(sourceDepositNumber);
        parcel.writeString(destinationDepositNumber);
        parcel.writeString(centralBankTransferDetailType);
        parcel.writeString(expiredDate);
        parcel.writeString(destComment);
        parcel.writeString(description);
        parcel.writeString(otp);
        parcel.writeString(title);
        parcel.writeString(transactionId);
        parcel.writeString(srcComment);
        parcel.writeString(commissionDepositNumber);
        parcel.writeString(destLastName);
        parcel.writeString(destFirstName);
        // Layout is a presence int, then the count, then each element's own parcel form; an empty
        // list writes 1 then 0.
        if (destinationNames == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(destinationNames.size());
            for (DestinationNamesDomainEntity destinationNames : destinationNames) {
                destinationNames.writeToParcel(parcel, flags);
            }
        }
        // This string sits between the list and the two flags, and the reader expects it in
        // exactly this slot.
        parcel.writeString(accountStatusName);
        // Each nullable Boolean is a presence int followed, only when present, by 1 for true or 0
        // for false.
        if (signSatchel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(signSatchel ? 1 : 0);
        }
        if (needSecondFactor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(needSecondFactor ? 1 : 0);
        }
    }

    public static final class Creator implements Parcelable.Creator<SatchelPayaRequestDomainEntity> {

        @Override
        public final SatchelPayaRequestDomainEntity createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so these reads consume the
            // parcel in the written order. Each conditional reads its payload only after a nonzero
            // presence int. For example, an amount written as 1 then 500 reads back as 500L, while
            // a lone 0 yields null and the next read is currencyIsoCode. The list helper runs only
            // when its flag is nonzero, and the two trailing conditionals restore signSatchel and
            // needSecondFactor.
            return new SatchelPayaRequestDomainEntity(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readLong(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : readDestinationNames(parcel), parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0, parcel.readInt() == 0 ? null : parcel.readInt() != 0);
        }

        /**
         * Expects its presence flag to be consumed already by the caller. It reads the count and
         * then that many elements through DestinationNamesDomainEntity.CREATOR, which leaves the
         * parcel at accountStatusName. A count of 0 gives an empty list.
         */
        private static ArrayList<DestinationNamesDomainEntity> readDestinationNames(Parcel p) {
            ArrayList<DestinationNamesDomainEntity> list;
            int size = p.readInt();
            list = new ArrayList<DestinationNamesDomainEntity>(size);
            for (int i = 0; i != size; ++i) {
                list.add(DestinationNamesDomainEntity.CREATOR.createFromParcel(p));
            }
            return list;
        }

        @Override
        public final SatchelPayaRequestDomainEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new SatchelPayaRequestDomainEntity[size];
        }
    }
}
