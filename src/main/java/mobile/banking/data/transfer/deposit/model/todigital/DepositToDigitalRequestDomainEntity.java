/*
 * Carries the inputs of a deposit-to-digital transfer, including source deposit, destination IBAN
 * or mobile, amount, names, comments, currency, payment id, otp, commission deposit, transfer id
 * and second-factor flag, and lets Android pass it through a Parcel. Callers can fill it in
 * through the full constructor, through the mask constructor that nulls chosen arguments, or
 * through the no-arg constructor followed by setting the public fields. writeToParcel and the
 * nested Creator walk the sixteen fields in the same order. Strings are written directly, and the
 * nullable Long amount and Boolean needSecondFactor each get a presence flag first.
 */
package mobile.banking.data.transfer.deposit.model.todigital;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DepositToDigitalRequestDomainEntity implements Parcelable {
    /**
     * Android finds this field by its exact name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<DepositToDigitalRequestDomainEntity> CREATOR = (Parcelable.Creator) new Creator();
    public String sourceDepositNumber;
    public String destinationIban;
    public String destinationMobileNumber;
    public Long amount;
    public String destFirstName;
    public String destLastName;
    public String srcComment;
    public String destComment;
    public String currencyIsoCode;
    public String paymentId;
    public String otp;
    public String centralBankTransferDetailType;
    public String commissionDepositNumber;
    public String comment;
    public String transferId;
    public Boolean needSecondFactor;

    public DepositToDigitalRequestDomainEntity(String sourceDepositNumber, String destinationIban, String destinationMobileNumber, Long amount, String destFirstName, String destLastName, String srcComment, String destComment, String currencyIsoCode, String paymentId, String otp, String centralBankTransferDetailType, String commissionDepositNumber, String comment, String transferId, Boolean needSecondFactor) {
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationIban = destinationIban;
        this.destinationMobileNumber = destinationMobileNumber;
        this.amount = amount;
        this.destFirstName = destFirstName;
        this.destLastName = destLastName;
        this.srcComment = srcComment;
        this.destComment = destComment;
        this.currencyIsoCode = currencyIsoCode;
        this.paymentId = paymentId;
        this.otp = otp;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
        this.commissionDepositNumber = commissionDepositNumber;
        this.comment = comment;
        this.transferId = transferId;
        this.needSecondFactor = needSecondFactor;
    }

    /**
     * Each set bit in {@code defaultsMask} replaces the matching argument with null.
     */
    public DepositToDigitalRequestDomainEntity(String sourceDepositNumber, String destinationIban, String destinationMobileNumber, Long amount, String destFirstName, String destLastName, String srcComment, String destComment, String currencyIsoCode, String paymentId, String otp, String centralBankTransferDetailType, String commissionDepositNumber, String comment, String transferId, Boolean needSecondFactor, int defaultsMask) {
        // Bit n, counting from 0, belongs to the n-th parameter: 8 is amount, 1024 is otp and
        // 32768 is needSecondFactor. A mask of 8 | 1024 = 1032 therefore builds an object whose
        // amount and otp are null even if values were passed.
        this((defaultsMask & 1) != 0 ? null : sourceDepositNumber, (defaultsMask & 2) != 0 ? null : destinationIban, (defaultsMask & 4) != 0 ? null : destinationMobileNumber, (defaultsMask & 8) != 0 ? null : amount, (defaultsMask & 16) != 0 ? null : destFirstName, (defaultsMask & 32) != 0 ? null : destLastName, (defaultsMask & 64) != 0 ? null : srcComment, (defaultsMask & 128) != 0 ? null : destComment, (defaultsMask & 256) != 0 ? null : currencyIsoCode, (defaultsMask & 512) != 0 ? null : paymentId, (defaultsMask & 1024) != 0 ? null : otp, (defaultsMask & 2048) != 0 ? null : centralBankTransferDetailType, (defaultsMask & 4096) != 0 ? null : commissionDepositNumber, (defaultsMask & 8192) != 0 ? null : comment, (defaultsMask & 16384) != 0 ? null : transferId, (defaultsMask & 32768) != 0 ? null : needSecondFactor);
    }

    public DepositToDigitalRequestDomainEntity() {
        // 65535 has all sixteen low bits set, so every field ends up null; the nulls passed as
        // arguments are overridden anyway.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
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
        if (!(obj instanceof DepositToDigitalRequestDomainEntity)) {
            return false;
        }
        DepositToDigitalRequestDomainEntity depositToDigitalRequestDomainEntity = (DepositToDigitalRequestDomainEntity) obj;
        // All sixteen fields take part here, each compared with Intrinsics.areEqual, which treats
        // two nulls as equal.
        return Intrinsics.areEqual(this.sourceDepositNumber, depositToDigitalRequestDomainEntity.sourceDepositNumber) && Intrinsics.areEqual(this.destinationIban, depositToDigitalRequestDomainEntity.destinationIban) && Intrinsics.areEqual(this.destinationMobileNumber, depositToDigitalRequestDomainEntity.destinationMobileNumber) && Intrinsics.areEqual(this.amount, depositToDigitalRequestDomainEntity.amount) && Intrinsics.areEqual(this.destFirstName, depositToDigitalRequestDomainEntity.destFirstName) && Intrinsics.areEqual(this.destLastName, depositToDigitalRequestDomainEntity.destLastName) && Intrinsics.areEqual(this.srcComment, depositToDigitalRequestDomainEntity.srcComment) && Intrinsics.areEqual(this.destComment, depositToDigitalRequestDomainEntity.destComment) && Intrinsics.areEqual(this.currencyIsoCode, depositToDigitalRequestDomainEntity.currencyIsoCode) && Intrinsics.areEqual(this.paymentId, depositToDigitalRequestDomainEntity.paymentId) && Intrinsics.areEqual(this.otp, depositToDigitalRequestDomainEntity.otp) && Intrinsics.areEqual(this.centralBankTransferDetailType, depositToDigitalRequestDomainEntity.centralBankTransferDetailType) && Intrinsics.areEqual(this.commissionDepositNumber, depositToDigitalRequestDomainEntity.commissionDepositNumber) && Intrinsics.areEqual(this.comment, depositToDigitalRequestDomainEntity.comment) && Intrinsics.areEqual(this.transferId, depositToDigitalRequestDomainEntity.transferId) && Intrinsics.areEqual(this.needSecondFactor, depositToDigitalRequestDomainEntity.needSecondFactor);
    }

    @Override
    public final int hashCode() {
        // needSecondFactor does not take part in the hash
        int result = (sourceDepositNumber == null ? 0 : sourceDepositNumber.hashCode()) * 31;
        // Each step adds the next field's hash, with null adding 0, then multiplies by 31, and
        // transferId is added last without a multiply. Because the hash reads a subset of the
        // fields that equals compares, equal objects still get equal hashes.
        result = (result + (destinationIban == null ? 0 : destinationIban.hashCode())) * 31;
        result = (result + (destinationMobileNumber == null ? 0 : destinationMobileNumber.hashCode())) * 31;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        result = (result + (destFirstName == null ? 0 : destFirstName.hashCode())) * 31;
        result = (result + (destLastName == null ? 0 : destLastName.hashCode())) * 31;
        result = (result + (srcComment == null ? 0 : srcComment.hashCode())) * 31;
        result = (result + (destComment == null ? 0 : destComment.hashCode())) * 31;
        result = (result + (currencyIsoCode == null ? 0 : currencyIsoCode.hashCode())) * 31;
        result = (result + (paymentId == null ? 0 : paymentId.hashCode())) * 31;
        result = (result + (otp == null ? 0 : otp.hashCode())) * 31;
        result = (result + (centralBankTransferDetailType == null ? 0 : centralBankTransferDetailType.hashCode())) * 31;
        result = (result + (commissionDepositNumber == null ? 0 : commissionDepositNumber.hashCode())) * 31;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        return result + (transferId == null ? 0 : transferId.hashCode());
    }

    @Override
    public final String toString() {
        return "DepositToDigitalRequestDomainEntity(sourceDepositNumber=" + this.sourceDepositNumber + ", destinationIban=" + this.destinationIban + ", destinationMobileNumber=" + this.destinationMobileNumber + ", amount=" + this.amount + ", destFirstName=" + this.destFirstName + ", destLastName=" + this.destLastName + ", srcComment=" + this.srcComment + ", destComment=" + this.destComment + ", currencyIsoCode=" + this.currencyIsoCode + ", paymentId=" + this.paymentId + ", otp=" + this.otp + ", centralBankTransferDetailType=" + this.centralBankTransferDetailType + ", commissionDepositNumber=" + this.commissionDepositNumber + ", comment=" + this.comment + ", transferId=" + this.transferId + ", needSecondFactor=" + this.needSecondFactor + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString records null itself, so string fields need no separate flag; only amount and
        // needSecondFactor do.
        parcel.writeString(this.sourceDepositNumber);
        parcel.writeString(this.destinationIban);
        parcel.writeString(this.destinationMobileNumber);
        Long amount = this.amount;
        // A null amount writes only 0; an amount of 5000 writes 1 followed by the long 5000.
        if (amount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(amount.longValue());
        }
        parcel.writeString(this.destFirstName);
        parcel.writeString(this.destLastName);
        parcel.writeString(this.srcComment);
        parcel.writeString(this.destComment);
        parcel.writeString(this.currencyIsoCode);
        parcel.writeString(this.paymentId);
        parcel.writeString(this.otp);
        parcel.writeString(this.centralBankTransferDetailType);
        parcel.writeString(this.commissionDepositNumber);
        parcel.writeString(this.comment);
        parcel.writeString(this.transferId);
        Boolean needSecondFactor = this.needSecondFactor;
        // The early return after the null flag leaves needSecondFactor as the last value written,
        // so any field added later must be written before this check or the return would skip it.
        if (needSecondFactor == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(needSecondFactor.booleanValue() ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<DepositToDigitalRequestDomainEntity> {
        @Override
        public final DepositToDigitalRequestDomainEntity createFromParcel(Parcel parcel) {
            // These reads must follow writeToParcel's order one for one, because a single mismatch
            // would feed every later field the wrong data.
            String sourceDepositNumber = parcel.readString();
            String destinationIban = parcel.readString();
            String destinationMobileNumber = parcel.readString();
            // The presence flag is read first, and readLong runs only when the flag is non-zero,
            // consuming the long written after the 1.
            Long amount = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String destFirstName = parcel.readString();
            String destLastName = parcel.readString();
            String srcComment = parcel.readString();
            String destComment = parcel.readString();
            String currencyIsoCode = parcel.readString();
            String paymentId = parcel.readString();
            String otp = parcel.readString();
            String centralBankTransferDetailType = parcel.readString();
            String commissionDepositNumber = parcel.readString();
            String comment = parcel.readString();
            String transferId = parcel.readString();
            // Reads the flag, then the 1/0 value only when the flag was set, so a null written as
            // a lone 0 comes back as null.
            Boolean needSecondFactor = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            return new DepositToDigitalRequestDomainEntity(sourceDepositNumber, destinationIban, destinationMobileNumber, amount, destFirstName, destLastName, srcComment, destComment, currencyIsoCode, paymentId, otp, centralBankTransferDetailType, commissionDepositNumber, comment, transferId, needSecondFactor);
        }

        @Override
        public final DepositToDigitalRequestDomainEntity[] newArray(int size) {
            return new DepositToDigitalRequestDomainEntity[size];
        }
    }
}
