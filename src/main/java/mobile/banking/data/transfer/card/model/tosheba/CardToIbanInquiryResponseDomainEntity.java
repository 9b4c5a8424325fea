/*
 * Holds the reply to a card-to-IBAN inquiry step, including the transfer id and receiver name, as
 * an immutable value that can travel through an Android Parcel. Only referenceNumber, transferId
 * and receiverName are public; the other four fields are kept private but still take part in
 * equality, hashing, toString and parceling. writeToParcel and the Parcel constructor form a pair
 * whose field order and null flags must stay in step. CREATOR is the entry point Android uses to
 * rebuild an instance.
 */
package mobile.banking.data.transfer.card.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class CardToIbanInquiryResponseDomainEntity implements Parcelable {
    /**
     * Private with no accessor here, so this value is visible outside only through toString,
     * equals, hashCode and the Parcel.
     */
    @Nullable
    private final String date;
    @Nullable
    private final String clientRequestId;
    @Nullable
    public final Long referenceNumber;
    @Nullable
    private final Long seqNumber;
    @Nullable
    private final String transactionDate;
    @Nullable
    public final String transferId;
    @Nullable
    public final String receiverName;

    public CardToIbanInquiryResponseDomainEntity(
            @Nullable String date,
            @Nullable String clientRequestId,
            @Nullable Long referenceNumber,
            @Nullable Long seqNumber,
            @Nullable String transactionDate,
            @Nullable String transferId,
            @Nullable String receiverName) {
        this.date = date;
        this.clientRequestId = clientRequestId;
        this.referenceNumber = referenceNumber;
        this.seqNumber = seqNumber;
        this.transactionDate = transactionDate;
        this.transferId = transferId;
        this.receiverName = receiverName;
    }

    /**
     * Sets all seven fields to null; such an instance equals any other all-null one and hashes to
     * 0.
     */
    public CardToIbanInquiryResponseDomainEntity() {
        this(null, null,
                null, null, null,
                null, null);
    }

    /**
     * Mirrors writeToParcel field by field; strings handle null themselves, but each Long is led
     * by an int flag where 0 means null and any other value means a long follows, so adding or
     * reordering a field needs the same change in both methods.
     */
    protected CardToIbanInquiryResponseDomainEntity(Parcel in) {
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
        transferId = in.readString();
        receiverName = in.readString();
    }

    /**
     * Must remain a public static field named CREATOR, because Android finds it by that name when
     * unparceling.
     */
    public static final Parcelable.Creator<CardToIbanInquiryResponseDomainEntity> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<CardToIbanInquiryResponseDomainEntity> {
        @Override
        public CardToIbanInquiryResponseDomainEntity createFromParcel(Parcel in) {
            return new CardToIbanInquiryResponseDomainEntity(in);
        }

        @Override
        public CardToIbanInquiryResponseDomainEntity[] newArray(int size) {
            return new CardToIbanInquiryResponseDomainEntity[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardToIbanInquiryResponseDomainEntity)) return false;
        CardToIbanInquiryResponseDomainEntity otherInstance = (CardToIbanInquiryResponseDomainEntity) other;
        // Compares all seven fields with Objects.equals, so a null field equals only a null field.
        return Objects.equals(this.date, otherInstance.date) &&
                Objects.equals(this.clientRequestId, otherInstance.clientRequestId) &&
                Objects.equals(this.referenceNumber, otherInstance.referenceNumber) &&
                Objects.equals(this.seqNumber, otherInstance.seqNumber) &&
                Objects.equals(this.transactionDate, otherInstance.transactionDate) &&
                Objects.equals(this.transferId, otherInstance.transferId) &&
                Objects.equals(this.receiverName, otherInstance.receiverName);
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with multiplier 31 and 0 for null, matching the fields
        // equals uses. With only referenceNumber = 2L: 0, 0, 2, then 62, 1922, 59582, and finally
        // 31*59582 = 1847042.
        int result = date == null ? 0 : date.hashCode();
        result = 31 * result + (clientRequestId == null ? 0 : clientRequestId.hashCode());
        result = 31 * result + (referenceNumber == null ? 0 : referenceNumber.hashCode());
        result = 31 * result + (seqNumber == null ? 0 : seqNumber.hashCode());
        result = 31 * result + (transactionDate == null ? 0 : transactionDate.hashCode());
        result = 31 * result + (transferId == null ? 0 : transferId.hashCode());
        return 31 * result + (receiverName == null ? 0 : receiverName.hashCode());
    }

    @Override
    public String toString() {
        return "CardToIbanInquiryResponseDomainEntity(date=" + date + ", clientRequestId=" + clientRequestId + ", referenceNumber=" + referenceNumber + ", seqNumber=" + seqNumber + ", transactionDate=" + transactionDate + ", transferId=" + transferId + ", receiverName=" + receiverName + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(clientRequestId);
        // A null Long becomes a lone int 0; otherwise int 1 then the long value, the form the
        // Parcel constructor reads back.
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
        dest.writeString(transferId);
        dest.writeString(receiverName);
    }
}
