/*
 * Holds the eighteen fields of a transfer request and lets Android carry it between components as
 * a Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order. The nullable Long, the nullable Boolean and the list are each
 * written after an int flag of 0 for null or 1 for present. Strings go through writeString and
 * readString, which carry null themselves. The masked constructor turns chosen arguments into null
 * by bit before it delegates to the plain constructor.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Every field is public and non-final, so callers can fill or change any field after construction,
 * including through the no-argument constructor, which leaves all eighteen as null.
 */
public final class PayaRequestDomainEntity implements Parcelable {

    /**
     * Stores each argument as given, with no checks and no copying; the list reference is kept, so
     * later changes to the caller's list are seen through this object.
     */
    public PayaRequestDomainEntity(
            String comment,
            String sourceDepositNumber,
            String destinationIban,
            Long amount,
            String destFirstName,
            String destLastName,
            String srcComment,
            String destComment,
            String currencyIsoCode,
            String paymentId,
            String otp,
            String centralBankTransferDetailType,
            String commissionDepositNumber,
            String transactionId,
            Boolean needSecondFactor,
            String transferId,
            ArrayList<DestinationNamesDomainEntity> destinationNames,
            String accountStatusName
    ) {
        this.comment = comment;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationIban = destinationIban;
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
        this.transactionId = transactionId;
        this.needSecondFactor = needSecondFactor;
        this.transferId = transferId;
        this.destinationNames = destinationNames;
        this.accountStatusName = accountStatusName;
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it rebuilds the
     * object from a Parcel, so the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<PayaRequestDomainEntity> CREATOR = new Creator();

    public String comment;

    public String sourceDepositNumber;

    public String destinationIban;

    /**
     * A boxed Long, so a missing amount can be told apart from zero; writeToParcel and
     * createFromParcel give it a presence flag for that reason.
     */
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

    public String transactionId;

    /**
     * Has three states, null, true and false, which the Parcel code keeps apart with a presence
     * flag followed by 1 or 0.
     */
    public Boolean needSecondFactor;

    public String transferId;

    /**
     * May be null, and this is a different state from an empty list: a null list is written as
     * flag 0, while an empty list is written as flag 1 and size 0.
     */
    public ArrayList<DestinationNamesDomainEntity> destinationNames;

    public String accountStatusName;

    public PayaRequestDomainEntity() {
        // Passes null for all eighteen parameters; with that many nulls, the call matches only the
        // eighteen-parameter constructor and not the masked one, which needs a nineteenth int.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final int describeContents() {
        // Zero means the written data holds no file descriptors, as the Parcelable contract
        // defines.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order of the writes below is the wire format; Creator.createFromParcel must read the
        // fields in exactly this order, so any added, removed or moved field has to change both
        // methods together.
        dest.writeString(comment);
        dest.writeString(sourceDepositNumber);
        dest.writeString(destinationIban);
        // For example, an amount of 5000 writes int 1 and then long 5000, while a null amount
        // writes only int 0, so the reader has to check the flag before it reads a long.
        if (amount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.amount);
        }
        dest.writeString(destFirstName);
        dest.writeString(destLastName);
        dest.writeString(srcComment);
        dest.writeString(destComment);
        dest.writeString(currencyIsoCode);
        dest.writeString(paymentId);
        dest.writeString(otp);
        dest.writeString(centralBankTransferDetailType);
        dest.writeString(commissionDepositNumber);
        dest.writeString(transactionId);
        // true writes ints 1, 1; false writes 1, 0; null writes a single 0.
        if (needSecondFactor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(needSecondFactor ? 1 : 0);
        }
        dest.writeString(transferId);
        // For a list of two names this writes 1, then 2, then each element's own fields in list
        // order; a null element inside the list throws NullPointerException when writeToParcel is
        // called on it.
        if (destinationNames == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(destinationNames.size());
            for (DestinationNamesDomainEntity destinationNamesDomainEntity : this.destinationNames) {
                destinationNamesDomainEntity.writeToParcel(dest, flags);
            }
        }
        // Written last, so it must also be read last; createFromParcel reads it as the final
        // constructor argument.
        dest.writeString(accountStatusName);
    }

    public PayaRequestDomainEntity(
            String comment,
            String sourceDepositNumber,
            String destinationIban,
            Long amount,
            String destFirstName,
            String destLastName,
            String srcComment,
            String destComment,
            String currencyIsoCode,
            String paymentId,
            String otp,
            String centralBankTransferDetailType,
            String commissionDepositNumber,
            String transactionId,
            Boolean needSecondFactor,
            String transferId,
            ArrayList<DestinationNamesDomainEntity> destinationNames,
            String accountStatusName,
            int defaultMask
    ) {
        // Each set bit of defaultMask replaces one argument with null, with bit 0 for comment up
        // to bit 17 (131072) for accountStatusName. For example, a mask of 9 (1 + 8) nulls comment
        // and amount and keeps the rest.
        this(
                (defaultMask & 1) != 0 ? null : comment,
                (defaultMask & 2) != 0 ? null : sourceDepositNumber,
                (defaultMask & 4) != 0 ? null : destinationIban,
                (defaultMask & 8) != 0 ? null : amount,
                (defaultMask & 16) != 0 ? null : destFirstName,
                (defaultMask & 32) != 0 ? null : destLastName,
                (defaultMask & 64) != 0 ? null : srcComment,
                (defaultMask & 128) != 0 ? null : destComment,
                (defaultMask & 256) != 0 ? null : currencyIsoCode,
                (defaultMask & 512) != 0 ? null : paymentId,
                (defaultMask & 1024) != 0 ? null : otp,
                (defaultMask & 2048) != 0 ? null : centralBankTransferDetailType,
                (defaultMask & 4096) != 0 ? null : commissionDepositNumber,
                (defaultMask & 8192) != 0 ? null : transactionId,
                (defaultMask & 16384) != 0 ? null : needSecondFactor,
                (defaultMask & 32768) != 0 ? null : transferId,
                (defaultMask & 65536) != 0 ? null : destinationNames,
                (defaultMask & 131072) != 0 ? null : accountStatusName
        );
    }

    /**
     * Rebuilds instances from the byte layout that writeToParcel produces; it reads the Parcel
     * step by step, so it must run on a Parcel positioned at the start of this object's data.
     */
    public static final class Creator implements Parcelable.Creator<PayaRequestDomainEntity> {
        @Override
        public final PayaRequestDomainEntity createFromParcel(Parcel in) {
            String comment;
            String sourceDepositNumber;
            String destinationIban;
            Long amount;
            String destFirstName;
            String destLastName;
            String srcComment;
            String destComment;
            String currencyIsoCode;
            String paymentId;
            String otp;
            String centralBankTransferDetailType;
            String commissionDepositNumber;
            String transactionId;
            Boolean needSecondFactor;
            String transferId;
            ArrayList<DestinationNamesDomainEntity> destinationNames;
            comment = in.readString();
            sourceDepositNumber = in.readString();
            destinationIban = in.readString();
            // The flag decides whether a long follows: 0 leaves amount null and reads nothing
            // more, any other value reads the next long.
            if (in.readInt() == 0) {
                amount = null;
            } else {
                amount = Long.valueOf(in.readLong());
            }
            destFirstName = in.readString();
            destLastName = in.readString();
            srcComment = in.readString();
            destComment = in.readString();
            currencyIsoCode = in.readString();
            paymentId = in.readString();
            otp = in.readString();
            centralBankTransferDetailType = in.readString();
            commissionDepositNumber = in.readString();
            transactionId = in.readString();
            // After a non-zero flag, the next int gives the value: any non-zero int becomes true
            // and 0 becomes false.
            if (in.readInt() == 0) {
                needSecondFactor = null;
            } else {
                needSecondFactor = in.readInt() != 0;
            }
            transferId = in.readString();
            // When the flag is non-zero, the next int is the element count, and each element is
            // rebuilt by the nested type's own CREATOR, which reads that type's fields from the
            // same Parcel.
            if (in.readInt() == 0) {
                destinationNames = null;
            } else {
                int size = in.readInt();
                destinationNames = new ArrayList<>(size);
                // With size 0 the loop body never runs, and the result is an empty list rather
                // than null.
                for (int i = 0; i != size; i++) {
                    destinationNames.add(DestinationNamesDomainEntity.CREATOR.createFromParcel(in));
                }
            }
            // Java evaluates arguments from left to right, so the inline in.readString() for
            // accountStatusName runs after every local above has been read, which keeps it in step
            // with the last write in writeToParcel.
            return new PayaRequestDomainEntity(comment, sourceDepositNumber, destinationIban, amount, destFirstName,
                    destLastName, srcComment, destComment, currencyIsoCode, paymentId, otp,
                    centralBankTransferDetailType, commissionDepositNumber, transactionId, needSecondFactor,
                    transferId, destinationNames, in.readString());
        }

        @Override
        public final PayaRequestDomainEntity[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the Parcelable
            // API uses it when reading typed arrays.
            return new PayaRequestDomainEntity[size];
        }
    }

    @Override
    public final String toString() {
        // Every field appears, a null field prints as the text null, and the list prints through
        // each element's own toString.
        return (
                "PayaRequestDomainEntity("
                        + "comment=" + comment + ", "
                        + "sourceDepositNumber=" + sourceDepositNumber + ", "
                        + "destinationIban=" + destinationIban + ", "
                        + "amount=" + amount + ", "
                        + "destFirstName=" + destFirstName + ", "
                        + "destLastName=" + destLastName + ", "
                        + "srcComment=" + srcComment + ", "
                        + "destComment=" + destComment + ", "
                        + "currencyIsoCode=" + currencyIsoCode + ", "
                        + "paymentId=" + paymentId + ", "
                        + "otp=" + otp + ", "
                        + "centralBankTransferDetailType=" + centralBankTransferDetailType + ", "
                        + "commissionDepositNumber=" + commissionDepositNumber + ", "
                        + "transactionId=" + transactionId + ", "
                        + "needSecondFactor=" + needSecondFactor + ", "
                        + "transferId=" + transferId + ", "
                        + "destinationNames=" + destinationNames + ", "
                        + "accountStatusName=" + accountStatusName
                        + ')'
        );
    }

    // destinationNames and accountStatusName take no part in hashCode and equals
    @Override
    public final int hashCode() {
        // Combines sixteen fields in the same order equals checks them, multiplying by 31 before
        // each one is added, with a null counting as 0; int overflow wraps silently, which is
        // expected for a hash.
        int result = comment == null ? 0 : comment.hashCode();
        result = result * 31 + (sourceDepositNumber == null ? 0 : sourceDepositNumber.hashCode());
        result = result * 31 + (destinationIban == null ? 0 : destinationIban.hashCode());
        result = result * 31 + (amount == null ? 0 : amount.hashCode());
        result = result * 31 + (destFirstName == null ? 0 : destFirstName.hashCode());
        result = result * 31 + (destLastName == null ? 0 : destLastName.hashCode());
        result = result * 31 + (srcComment == null ? 0 : srcComment.hashCode());
        result = result * 31 + (destComment == null ? 0 : destComment.hashCode());
        result = result * 31 + (currencyIsoCode == null ? 0 : currencyIsoCode.hashCode());
        result = result * 31 + (paymentId == null ? 0 : paymentId.hashCode());
        result = result * 31 + (otp == null ? 0 : otp.hashCode());
        result = result * 31 + (needSecondFactor == null ? 0 : needSecondFactor.hashCode());
        result = result * 31 + (centralBankTransferDetailType == null ? 0 : centralBankTransferDetailType.hashCode());
        result = result * 31 + (commissionDepositNumber == null ? 0 : commissionDepositNumber.hashCode());
        result = result * 31 + (transactionId == null ? 0 : transactionId.hashCode());
        result = result * 31 + (transferId == null ? 0 : transferId.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once when both references point to the same object, which skips the
        // field checks.
        if (this == other) {
            return true;
        }
        // A null other, or an object of any other class, fails this instanceof test and gives
        // false.
        if (!(other instanceof PayaRequestDomainEntity)) {
            return false;
        }
        PayaRequestDomainEntity entity = (PayaRequestDomainEntity) other;
        // Objects.equals treats two nulls as equal, so a field that is null in both objects does
        // not make the objects unequal.
        return Objects.equals(comment, entity.comment)
                && Objects.equals(sourceDepositNumber, entity.sourceDepositNumber)
                && Objects.equals(destinationIban, entity.destinationIban)
                && Objects.equals(amount, entity.amount)
                && Objects.equals(destFirstName, entity.destFirstName)
                && Objects.equals(destLastName, entity.destLastName)
                && Objects.equals(srcComment, entity.srcComment)
                && Objects.equals(destComment, entity.destComment)
                && Objects.equals(currencyIsoCode, entity.currencyIsoCode)
                && Objects.equals(paymentId, entity.paymentId)
                && Objects.equals(otp, entity.otp)
                && Objects.equals(needSecondFactor, entity.needSecondFactor)
                && Objects.equals(centralBankTransferDetailType, entity.centralBankTransferDetailType)
                && Objects.equals(commissionDepositNumber, entity.commissionDepositNumber)
                && Objects.equals(transactionId, entity.transactionId)
                && Objects.equals(transferId, entity.transferId);
    }
}
