/*
 * Holds one card transfer report as 21 public fields plus a separate group of mapper-only fields,
 * and makes it Parcelable so it can travel through Android Parcels. writeToParcel and the nested
 * Creator share one fixed order: thirteen strings, then the two nullable integers, each as a
 * presence flag followed by its value, then six more strings. equals, hashCode and toString cover
 * the same 21 fields, and nulls are accepted in every one of them except reportId in hashCode. The
 * short constructor builds a partial report with only reportId, the destination fields and the
 * transfer type set.
 */
package mobile.banking.data.transfer.card.cache.model;

import android.os.Parcel;
import android.os.Parcelable;

import static kotlin.jvm.internal.Intrinsics.areEqual;

public final class CardTransferReportCacheEntity implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; it hands that
     * work to the nested Creator.
     */
    public static final Parcelable.Creator<CardTransferReportCacheEntity> CREATOR = new Creator();

    public String reportId;
    public String cardNumber;
    public String sequenceNumber;
    public String referenceNumber;
    public String destNumber;
    public String destOwner;
    public String transferAmount;
    public String balance;
    public String sourceDescription;
    public String destinationDescription;
    public String encryptedSMS;
    public String date;
    public String time;
    /**
     * These two are boxed Integers so they can be null, which is why the parcel writes a presence
     * flag before each of them.
     */
    public Integer cardTransferType;
    public Integer state;
    public String description;
    public String customerNumber;
    public String transactionId;
    public String registrationDate;
    public String shaparakTID;
    public String persianDate;

    public CardTransferReportCacheEntity(
            String reportId,
            String cardNumber,
            String sequenceNumber,
            String referenceNumber,
            String destNumber,
            String destOwner,
            String transferAmount,
            String balance,
            String sourceDescription,
            String destinationDescription,
            String encryptedSMS,
            String date,
            String time,
            Integer cardTransferType,
            Integer state,
            String description,
            String customerNumber,
            String transactionId,
            String registrationDate,
            String shaparakTID,
            String persianDate) {
        this.reportId = reportId;
        this.cardNumber = cardNumber;
        this.sequenceNumber = sequenceNumber;
        this.referenceNumber = referenceNumber;
        this.destNumber = destNumber;
        this.destOwner = destOwner;
        this.transferAmount = transferAmount;
        this.balance = balance;
        this.sourceDescription = sourceDescription;
        this.destinationDescription = destinationDescription;
        this.encryptedSMS = encryptedSMS;
        this.date = date;
        this.time = time;
        this.cardTransferType = cardTransferType;
        this.state = state;
        this.description = description;
        this.customerNumber = customerNumber;
        this.transactionId = transactionId;
        this.registrationDate = registrationDate;
        this.shaparakTID = shaparakTID;
        this.persianDate = persianDate;
    }

    /**
     * Fills the other 17 fields with null, so state is later parcelled as flag 0 and the two
     * numeric fields contribute 0 to hashCode.
     */
    public CardTransferReportCacheEntity(
            String reportId,
            String destNumber,
            String destOwner,
            Integer cardTransferType) {
        this(reportId, null, null, null, destNumber, destOwner, null, null, null, null, null, null, null, cardTransferType, null, null, null, null, null, null, null);
    }

    public static final class Creator implements Parcelable.Creator<CardTransferReportCacheEntity> {

        @Override
        public CardTransferReportCacheEntity createFromParcel(Parcel source) {
            // Reads must follow writeToParcel exactly: 13 strings, flag and value for
            // cardTransferType, flag and value for state, then 6 strings. Java evaluates the
            // arguments left to right, so each ternary reads the flag first and reads a value only
            // when the flag is non-zero. For example, a state of 5 arrives as 1 then 5 and yields
            // 5, while a null state arrives as a single 0 and yields null without a second read.
            return new CardTransferReportCacheEntity(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
                    source.readInt() == 0 ? null : source.readInt(), source.readInt() == 0 ? null : source.readInt(), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public CardTransferReportCacheEntity[] newArray(int size) {
            // The returned array is filled with nulls, as the Parcelable.Creator contract expects.
            return new CardTransferReportCacheEntity[size];
        }

    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with createFromParcel; adding, removing or
        // reordering a field needs the same change on the read side, or every later field is read
        // from the wrong slot.
        dest.writeString(reportId);
        dest.writeString(cardNumber);
        dest.writeString(sequenceNumber);
        dest.writeString(referenceNumber);
        dest.writeString(destNumber);
        dest.writeString(destOwner);
        dest.writeString(transferAmount);
        dest.writeString(balance);
        dest.writeString(sourceDescription);
        dest.writeString(destinationDescription);
        dest.writeString(encryptedSMS);
        dest.writeString(date);
        dest.writeString(time);
        // 0 marks a null value, 1 is followed by the value
        if (cardTransferType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(cardTransferType);
        }
        if (state == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(state);
        }
        // The last six strings come after the two flagged integers, matching the tail of the read
        // order.
        dest.writeString(description);
        dest.writeString(customerNumber);
        dest.writeString(transactionId);
        dest.writeString(registrationDate);
        dest.writeString(shaparakTID);
        dest.writeString(persianDate);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early without comparing any fields.
        if (this == other)
            return true;

        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(other instanceof CardTransferReportCacheEntity))
            return false;

        CardTransferReportCacheEntity that = (CardTransferReportCacheEntity) other;

        // Kotlin's areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. Fields are compared in declaration order, and the first mismatch returns false;
        // the mapper-only fields below are never compared.
        if (!areEqual(reportId, that.reportId))
            return false;
        if (!areEqual(cardNumber, that.cardNumber))
            return false;
        if (!areEqual(sequenceNumber, that.sequenceNumber))
            return false;
        if (!areEqual(referenceNumber, that.referenceNumber))
            return false;
        if (!areEqual(destNumber, that.destNumber))
            return false;
        if (!areEqual(destOwner, that.destOwner))
            return false;
        if (!areEqual(transferAmount, that.transferAmount))
            return false;
        if (!areEqual(balance, that.balance))
            return false;
        if (!areEqual(sourceDescription, that.sourceDescription))
            return false;
        if (!areEqual(destinationDescription, that.destinationDescription))
            return false;
        if (!areEqual(encryptedSMS, that.encryptedSMS))
            return false;
        if (!areEqual(date, that.date))
            return false;
        if (!areEqual(time, that.time))
            return false;
        // The boxed Integers are compared with equals, so two separate Integer objects holding the
        // same number count as equal.
        if (!areEqual(cardTransferType, that.cardTransferType))
            return false;
        if (!areEqual(state, that.state))
            return false;
        if (!areEqual(description, that.description))
            return false;
        if (!areEqual(customerNumber, that.customerNumber))
            return false;
        if (!areEqual(transactionId, that.transactionId))
            return false;
        if (!areEqual(registrationDate, that.registrationDate))
            return false;
        if (!areEqual(shaparakTID, that.shaparakTID))
            return false;
        if (!areEqual(persianDate, that.persianDate))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Unlike the other fields, reportId is dereferenced directly, so hashCode needs a non-null
        // reportId; every other field adds 0 when null. Hashing the same 21 fields as equals keeps
        // equal objects' hashes equal. For example, with reportId "a" (hash 97) and everything
        // else null, each step multiplies by 31 and adds 0, giving 97 × 31^20 wrapped to int.
        int result = reportId.hashCode();
        result = 31 * result + (cardNumber != null ? cardNumber.hashCode() : 0);
        result = 31 * result + (sequenceNumber != null ? sequenceNumber.hashCode() : 0);
        result = 31 * result + (referenceNumber != null ? referenceNumber.hashCode() : 0);
        result = 31 * result + (destNumber != null ? destNumber.hashCode() : 0);
        result = 31 * result + (destOwner != null ? destOwner.hashCode() : 0);
        result = 31 * result + (transferAmount != null ? transferAmount.hashCode() : 0);
        result = 31 * result + (balance != null ? balance.hashCode() : 0);
        result = 31 * result + (sourceDescription != null ? sourceDescription.hashCode() : 0);
        result = 31 * result + (destinationDescription != null ? destinationDescription.hashCode() : 0);
        result = 31 * result + (encryptedSMS != null ? encryptedSMS.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (cardTransferType != null ? cardTransferType.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (customerNumber != null ? customerNumber.hashCode() : 0);
        result = 31 * result + (transactionId != null ? transactionId.hashCode() : 0);
        result = 31 * result + (registrationDate != null ? registrationDate.hashCode() : 0);
        result = 31 * result + (shaparakTID != null ? shaparakTID.hashCode() : 0);
        result = 31 * result + (persianDate != null ? persianDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the mapper-only fields are not shown.
        return "CardTransferReportCacheEntity(" +
                "reportId=" + reportId +
                ", cardNumber=" + cardNumber +
                ", sequenceNumber=" + sequenceNumber +
                ", referenceNumber=" + referenceNumber +
                ", destNumber=" + destNumber +
                ", destOwner=" + destOwner +
                ", transferAmount=" + transferAmount +
                ", balance=" + balance +
                ", sourceDescription=" + sourceDescription +
                ", destinationDescription=" + destinationDescription +
                ", encryptedSMS=" + encryptedSMS +
                ", date=" + date +
                ", time=" + time +
                ", cardTransferType=" + cardTransferType +
                ", state=" + state +
                ", description=" + description +
                ", customerNumber=" + customerNumber +
                ", transactionId=" + transactionId +
                ", registrationDate=" + registrationDate +
                ", shaparakTID=" + shaparakTID +
                ", persianDate=" + persianDate + ')';
    }

    // Added for o.CardTransferReportMapper, which copies these between the report and its cache row (not in the table's columns, the parcel or equals).
    public String message;
    /**
     * None of these fields appear in hashCode or toString either, and neither constructor sets
     * them, so they stay null until assigned.
     */
    public String resultCode;
    public String destinationName;
    public String bankName;
    public String note;
    public String errorMessage;
    public String extraInfo;
    public o.CacheStatus cacheStatus;
}
