/*
 * Holds the reply to a card-to-IBAN confirm step as an immutable value that can be passed through
 * an Android Parcel. Instances come from the six-argument constructor, from the empty constructor
 * with every field null, or from CREATOR reading a Parcel that writeToParcel filled. The Parcel
 * constructor and writeToParcel must keep the same field order and the same null flags. equals,
 * hashCode and toString all cover the same six fields.
 */
package mobile.banking.data.transfer.card.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class CardToIbanConfirmResponseDomainEntity implements Parcelable {
    /**
     * Private with no accessor in this class, so outside code sees it only through toString,
     * equals, hashCode and the parceled bytes.
     */
    @Nullable
    private final String date;
    @Nullable
    public final String clientRequestId;
    @Nullable
    public final Long referenceNumber;
    @Nullable
    public final Long seqNumber;
    @Nullable
    public final String transactionDate;
    @Nullable
    public final String encryptedReceipt;

    public CardToIbanConfirmResponseDomainEntity(
            @Nullable String date,
            @Nullable String clientRequestId,
            @Nullable Long referenceNumber,
            @Nullable Long seqNumber,
            @Nullable String transactionDate,
            @Nullable String encryptedReceipt) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.referenceNumber = referenceNumber;
        this.seqNumber = seqNumber;
        this.transactionDate = transactionDate;
        this.encryptedReceipt = encryptedReceipt;
    }

    /**
     * Gives an instance whose six fields are all null; it equals any other all-null instance and
     * its hashCode is 0.
     */
    public CardToIbanConfirmResponseDomainEntity() {
        this(null, null, null, null,
                null, null);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, since a Parcel has no field
     * names and a misordered read shifts every later value. Strings carry their own null marker,
     * while each Long is preceded by an int flag: 0 means null, and any other value means a long
     * follows.
     */
    protected CardToIbanConfirmResponseDomainEntity(Parcel in) {
        date = in.readString();
        clientRequestId = in.readString();
        if (in.readInt() == 0) {
            referenceNumber = null;
        } else {
            referenceNumber = in.readLong();
        }
        if (in.readInt() == 0) {
            seqNumber = null;
        } else {
            seqNumber = in.readLong();
        }
        transactionDate = in.readString();
        encryptedReceipt = in.readString();
    }

    /**
     * Android looks this static field up by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<CardToIbanConfirmResponseDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<CardToIbanConfirmResponseDomainEntity> {
        @Override
        public CardToIbanConfirmResponseDomainEntity createFromParcel(Parcel in) {
            return new CardToIbanConfirmResponseDomainEntity(in);
        }

        @Override
        public CardToIbanConfirmResponseDomainEntity[] newArray(int size) {
            return new CardToIbanConfirmResponseDomainEntity[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardToIbanConfirmResponseDomainEntity)) return false;
        CardToIbanConfirmResponseDomainEntity otherInstance = (CardToIbanConfirmResponseDomainEntity) other;
        // Objects.equals lets a null field match only another null; the class is final, so the
        // instanceof test cannot admit a subclass that would make equality one-sided.
        return Objects.equals(this.date, otherInstance.date) &&
                Objects.equals(this.clientRequestId, otherInstance.clientRequestId) &&
                Objects.equals(this.referenceNumber, otherInstance.referenceNumber) &&
                Objects.equals(this.seqNumber, otherInstance.seqNumber) &&
                Objects.equals(this.transactionDate, otherInstance.transactionDate) &&
                Objects.equals(this.encryptedReceipt, otherInstance.encryptedReceipt);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0, over the
        // same fields equals compares, so equal instances hash alike. With only seqNumber = 5L
        // set: 0, 0, 0, then 5, then 31*5 = 155, then 31*155 = 4805.
        int result = date == null ? 0 : date.hashCode();
        result = 31 * result + (clientRequestId == null ? 0 : clientRequestId.hashCode());
        result = 31 * result + (referenceNumber == null ? 0 : referenceNumber.hashCode());
        result = 31 * result + (seqNumber == null ? 0 : seqNumber.hashCode());
        result = 31 * result + (transactionDate == null ? 0 : transactionDate.hashCode());
        return 31 * result + (encryptedReceipt == null ? 0 : encryptedReceipt.hashCode());
    }

    @Override
    public String toString() {
        return "CardToIbanConfirmResponseDomainEntity(date=" + date + ", clientRequestId=" + clientRequestId + ", referenceNumber=" + referenceNumber + ", seqNumber=" + seqNumber + ", transactionDate=" + transactionDate + ", encryptedReceipt=" + encryptedReceipt + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(clientRequestId);
        // Writes 0 alone for null, or 1 followed by the long, the pair the Parcel constructor
        // decodes.
        @Nullable
        Long value = referenceNumber;
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(value);
        }
        @Nullable
        Long value2 = seqNumber;
        if (value2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(value2);
        }
        dest.writeString(transactionDate);
        dest.writeString(encryptedReceipt);
    }
}
