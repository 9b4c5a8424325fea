/*
 * Immutable Parcelable value holding the result of a card-to-card inquiry in fourteen nullable
 * fields: twelve strings and two Longs. The no-argument constructor passes nulls to the full
 * constructor. The Creator rebuilds an instance by reading the parcel in exactly the field order
 * that writeToParcel writes, so those two methods and the constructor's parameter list must always
 * change together. equals, hashCode and toString cover the same fourteen fields, so two instances
 * are equal when every field matches, including both being null.
 */
package mobile.banking.data.transfer.card.model.tocard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CardToCardInquiryResponseDomainEntity implements Parcelable {
    public static final android.os.Parcelable.Creator<CardToCardInquiryResponseDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<CardToCardInquiryResponseDomainEntity> {
        @Override
        public CardToCardInquiryResponseDomainEntity createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, which is what lines these reads up with
            // the constructor parameters, from date first to transferId last. Each nullable Long
            // reads an int flag and reads the long only when the flag is nonzero. The two
            // ternaries are written in opposite forms, but both give null for a zero flag.
            return new CardToCardInquiryResponseDomainEntity(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : Long.valueOf(in.readLong()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public CardToCardInquiryResponseDomainEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            return new CardToCardInquiryResponseDomainEntity[size];
        }
    }

    private final String clientRequestId;
    private final Long amount;
    public final String approvalCode;
    public final String cardHolderName;
    private final String transactionId;
    private final String shaparakTID;
    private final String registrationDate;
    private final String additionalResponseData;
    public final String transferId;
    private final String referenceNumber;

    public CardToCardInquiryResponseDomainEntity() {
        // Every field is null here, so writeToParcel emits null strings and a zero flag for each
        // Long, and reading that back yields an equal empty instance.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores the arguments as given, with no checks, so any field may be null; the parameter order
     * is the order in which the Creator passes parcel values.
     */
    public CardToCardInquiryResponseDomainEntity(
            String date,
            String clientRequestId,
            String referenceNumber,
            String transactionId,
            String shaparakTID,
            String registrationDate,
            String transactionDate,
            Long seqNumber,
            String additionalResponseData,
            String cardHolderName,
            String approvalCode,
            Long amount,
            String securityFactor,
            String transferId) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.referenceNumber = referenceNumber;
        this.transactionId = transactionId;
        this.shaparakTID = shaparakTID;
        this.registrationDate = registrationDate;
        this.transactionDate = transactionDate;
        this.seqNumber = seqNumber;
        this.additionalResponseData = additionalResponseData;
        this.cardHolderName = cardHolderName;
        this.approvalCode = approvalCode;
        this.amount = amount;
        this.securityFactor = securityFactor;
        this.transferId = transferId;
    }

    private final String date;

    @Override
    public int describeContents() {
        // Zero means the parcel contents carry no file descriptors that need special handling.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The class is final, so this instanceof check cannot admit a subclass and equality stays
        // symmetric; Objects.equals below treats two nulls as equal.
        if (!(obj instanceof CardToCardInquiryResponseDomainEntity)) return false;
        CardToCardInquiryResponseDomainEntity other = (CardToCardInquiryResponseDomainEntity) obj;
        if (!Objects.equals(date, other.date)) return false;
        if (!Objects.equals(clientRequestId, other.clientRequestId)) return false;
        if (!Objects.equals(referenceNumber, other.referenceNumber)) return false;
        if (!Objects.equals(transactionId, other.transactionId)) return false;
        if (!Objects.equals(shaparakTID, other.shaparakTID)) return false;
        if (!Objects.equals(registrationDate, other.registrationDate)) return false;
        if (!Objects.equals(transactionDate, other.transactionDate)) return false;
        if (!Objects.equals(seqNumber, other.seqNumber)) return false;
        if (!Objects.equals(additionalResponseData, other.additionalResponseData))
            return false;
        if (!Objects.equals(cardHolderName, other.cardHolderName)) return false;
        if (!Objects.equals(approvalCode, other.approvalCode)) return false;
        if (!Objects.equals(amount, other.amount)) return false;
        if (!Objects.equals(securityFactor, other.securityFactor)) return false;
        if (!Objects.equals(transferId, other.transferId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash into a running value with multiplier 31, in the same field order
        // as equals, with null counting as 0; int overflow just wraps. Example: with only amount =
        // 5L set, the hash is 5 after the amount step, then 155, then 4805 after the last two null
        // fields.
        int _hash = 0;
        _hash = 31 * _hash + (date != null ? date.hashCode() : 0);
        _hash = 31 * _hash + (clientRequestId != null ? clientRequestId.hashCode() : 0);
        _hash = 31 * _hash + (referenceNumber != null ? referenceNumber.hashCode() : 0);
        _hash = 31 * _hash + (transactionId != null ? transactionId.hashCode() : 0);
        _hash = 31 * _hash + (shaparakTID != null ? shaparakTID.hashCode() : 0);
        _hash = 31 * _hash + (registrationDate != null ? registrationDate.hashCode() : 0);
        _hash = 31 * _hash + (transactionDate != null ? transactionDate.hashCode() : 0);
        _hash = 31 * _hash + (seqNumber != null ? seqNumber.hashCode() : 0);
        _hash = 31 * _hash + (additionalResponseData != null ? additionalResponseData.hashCode() : 0);
        _hash = 31 * _hash + (cardHolderName != null ? cardHolderName.hashCode() : 0);
        _hash = 31 * _hash + (approvalCode != null ? approvalCode.hashCode() : 0);
        _hash = 31 * _hash + (amount != null ? amount.hashCode() : 0);
        _hash = 31 * _hash + (securityFactor != null ? securityFactor.hashCode() : 0);
        _hash = 31 * _hash + (transferId != null ? transferId.hashCode() : 0);
        return _hash;
    }

    @Override
    public String toString() {
        // Prints every field in constructor order, with null fields shown as the text null.
        return "CardToCardInquiryResponseDomainEntity("
                + "date=" + date + ", "
                + "clientRequestId=" + clientRequestId + ", "
                + "referenceNumber=" + referenceNumber + ", "
                + "transactionId=" + transactionId + ", "
                + "shaparakTID=" + shaparakTID + ", "
                + "registrationDate=" + registrationDate + ", "
                + "transactionDate=" + transactionDate + ", "
                + "seqNumber=" + seqNumber + ", "
                + "additionalResponseData=" + additionalResponseData + ", "
                + "cardHolderName=" + cardHolderName + ", "
                + "approvalCode=" + approvalCode + ", "
                + "amount=" + amount + ", "
                + "securityFactor=" + securityFactor + ", "
                + "transferId=" + transferId
                + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the layout the Creator reads back. Inserting, removing or
        // reordering a field here without the same change there would shift every later value into
        // the wrong field. The flags argument is not used for these primitive writes.
        dest.writeString(date);
        dest.writeString(clientRequestId);
        dest.writeString(referenceNumber);
        dest.writeString(transactionId);
        dest.writeString(shaparakTID);
        dest.writeString(registrationDate);
        dest.writeString(transactionDate);
        // Nullable Long: presence flag, then the value
        if (seqNumber == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(seqNumber.longValue());
        }
        dest.writeString(additionalResponseData);
        dest.writeString(cardHolderName);
        dest.writeString(approvalCode);
        // amount uses the same flag-then-long encoding as seqNumber: 5000 writes 1 then 5000,
        // while null writes only 0.
        if (amount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(amount.longValue());
        }
        dest.writeString(securityFactor);
        dest.writeString(transferId);
    }

    /**
     * Declared after the methods but assigned in the constructor like the other final fields; all
     * three take part in equals, hashCode, toString and the parcel layout.
     */
    private final String transactionDate;
    private final Long seqNumber;
    private final String securityFactor;
}
