/*
 * Carries the result of confirming a card-to-deposit transfer and lets it pass between components
 * as a Parcelable: a date, the client request id, sequence and reference numbers, a transaction
 * date and an encrypted SMS payload. writeToParcel and Creator.createFromParcel must walk the
 * fields in the same order. Each nullable Long is preceded by an int presence flag; without it,
 * reading back would misalign every later field. equals, hashCode and toString compare, hash and
 * print all six fields, nulls included, so instances behave as values.
 */
package mobile.banking.data.transfer.card.model.todeposit;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CardToDepositConfirmResponseDomainEntity implements Parcelable {

    private final String date;
    public final String clientRequestId;
    public final Long sequenceNumber;
    public final Long referenceNumber;
    public final String transactionDate;
    public final String encryptedSms;

    public CardToDepositConfirmResponseDomainEntity(
            String date, String clientRequestId, Long sequenceNumber,
            Long referenceNumber, String transactionDate, String encryptedSms) {

        this.date = date; this.clientRequestId = clientRequestId;
        this.sequenceNumber = sequenceNumber;
        this.referenceNumber = referenceNumber;
        this.transactionDate = transactionDate;
        this.encryptedSms = encryptedSms;
    }

    /**
     * Builds an instance with every field null; it equals any other all-null instance and hashes
     * to 0.
     */
    public CardToDepositConfirmResponseDomainEntity() { this(null, null, null, null, null, null); }

    /**
     * Android finds this static field named CREATOR by reflection when unparcelling, and the raw
     * Creator is cast to the typed interface.
     */
    public static final Parcelable.Creator<CardToDepositConfirmResponseDomainEntity> CREATOR = (Parcelable.Creator) new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String date = parcel.readString();
            String clientRequestId = parcel.readString();
            // A 0 flag means the writer saw null and wrote no long, so nothing more is read for
            // this field; any other flag is followed by the long.
            Long sequenceNumber = (parcel.readInt() == 0) ? null : parcel.readLong();
            Long referenceNumber = (parcel.readInt() == 0) ? null : parcel.readLong();
            String transactionDate = parcel.readString();
            String encryptedSms = parcel.readString();
            return new CardToDepositConfirmResponseDomainEntity(date, clientRequestId, sequenceNumber, referenceNumber, transactionDate, encryptedSms);
        }

        @Override
        public Object[] newArray(int i) {
            // The framework fills this typed array itself, and each slot starts as null.
            return new CardToDepositConfirmResponseDomainEntity[i];
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Throws at once on a null parcel instead of failing part-way through writing.
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.date);
        parcel.writeString(this.clientRequestId);
        // Writes presence flag 1 and then the long, or flag 0 alone for null. Example:
        // sequenceNumber 7 writes 1 then 7L, while null writes only 0.
        Number number = this.sequenceNumber;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(number.longValue());
        }

        number = this.referenceNumber;
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(number.longValue());
        }

        // Written in the same order as the reads in createFromParcel; reordering either side
        // breaks decoding.
        parcel.writeString(this.transactionDate);
        parcel.writeString(this.encryptedSms);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CardToDepositConfirmResponseDomainEntity)) return false;
        CardToDepositConfirmResponseDomainEntity that = (CardToDepositConfirmResponseDomainEntity) other;

        // areEqual treats two nulls as equal and otherwise delegates to equals, so null fields
        // compare without throwing.
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.clientRequestId, that.clientRequestId)) return false;
        if (!Intrinsics.areEqual(this.sequenceNumber, that.sequenceNumber)) return false;
        if (!Intrinsics.areEqual(this.referenceNumber, that.referenceNumber)) return false;
        if (!Intrinsics.areEqual(this.transactionDate, that.transactionDate)) return false;
        return Intrinsics.areEqual(this.encryptedSms, that.encryptedSms);
    }

    @Override
    public int hashCode() {

        int date = this.date == null ? 0 : this.date.hashCode();
        int clientRequestId = this.clientRequestId == null ? 0 : this.clientRequestId.hashCode();
        int sequenceNumber = this.sequenceNumber == null ? 0 : this.sequenceNumber.hashCode();
        int referenceNumber = this.referenceNumber == null ? 0 : this.referenceNumber.hashCode();
        int transactionDate = this.transactionDate == null ? 0 : this.transactionDate.hashCode();
        int encryptedSms = this.encryptedSms == null ? 0: this.encryptedSms.hashCode();

        // Uses the 31-multiplier polynomial, with null fields counting as 0 and int overflow
        // simply wrapping. Example: if only date is set, with hash h, the result is h*31^5.
        return ((((((((date * 31) + clientRequestId) * 31) + sequenceNumber) * 31) + referenceNumber) * 31) + transactionDate) * 31 + encryptedSms;
    }

    @Override
    public String toString() {
        return "CardToDepositConfirmResponseDomainEntity(" +
                "date=" + this.date +
                ", clientRequestId=" + this.clientRequestId +
                ", sequenceNumber=" + this.sequenceNumber +
                ", referenceNumber=" + this.referenceNumber +
                ", transactionDate=" + this.transactionDate +
                ", encryptedSms=" + this.encryptedSms +
                ")";
    }
}
