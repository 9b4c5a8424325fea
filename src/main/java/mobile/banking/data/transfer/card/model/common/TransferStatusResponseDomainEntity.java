/*
 * Holds the result of a transfer status query as an immutable Parcelable value with eleven
 * nullable fields: eight strings, two Longs and one Integer. The constructor fixes a parameter
 * order that differs from the field declarations. equals, hashCode, toString and the Parcel layout
 * all follow the constructor order. Because Parcel has no nullable primitive, each boxed number
 * travels as a presence flag followed by the value only when present. The Creator must mirror
 * writeToParcel step for step.
 */
package mobile.banking.data.transfer.card.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TransferStatusResponseDomainEntity implements Parcelable {
    /**
     * Declaration order here is not the order used elsewhere. Every other member follows the
     * constructor order: date, clientRequestId, referenceNumber, transactionId, shaparakTID,
     * transactionDate, registrationDate, seqNumber, amount, transactionType, status.
     */
    private final String date;
    private final String clientRequestId;
    public final String referenceNumber;
    private final String transactionType;
    public final String transactionId;
    private final Long amount;
    public final String shaparakTID;
    public final String transactionDate;
    public final Long seqNumber;
    public final String registrationDate;
    public final Integer status;
    public static final Parcelable.Creator<TransferStatusResponseDomainEntity> CREATOR = new TransferStatusResponseDomainEntity.Creator();

    /**
     * The parameters are positional, and seqNumber and amount are both Long. Swapping them at a
     * call site still compiles and silently exchanges the two values. The same holds for the
     * adjacent String parameters.
     */
    public TransferStatusResponseDomainEntity(String date, String clientRequestId,
                String referenceNumber, String transactionId, String shaparakTID, String transactionDate,
                String registrationDate, Long seqNumber, Long amount, String transactionType, Integer status) {

        this.date = date;
        this.clientRequestId = clientRequestId;
        this.referenceNumber = referenceNumber;
        this.transactionId = transactionId;
        this.shaparakTID = shaparakTID;
        this.transactionDate = transactionDate;
        this.registrationDate = registrationDate;
        this.seqNumber = seqNumber;
        this.amount = amount;
        this.transactionType = transactionType;
        this.status = status;
    }

    private TransferStatusResponseDomainEntity(byte mask) {
        // Sets all eleven fields to null whatever byte is passed. The public no-arg constructor
        // reaches this path and gets an empty response.
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    public TransferStatusResponseDomainEntity() {
        this((byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TransferStatusResponseDomainEntity)) {
            return false;
        } else {
            TransferStatusResponseDomainEntity entity = (TransferStatusResponseDomainEntity)obj;
            // Checks fields one by one with null-safe equality and stops at the first mismatch.
            // Boxed Long and Integer compare by value, so separately boxed equal amounts still
            // match.
            if (!Intrinsics.areEqual(this.date, entity.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientRequestId, entity.clientRequestId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.referenceNumber, entity.referenceNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transactionId, entity.transactionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shaparakTID, entity.shaparakTID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transactionDate, entity.transactionDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.registrationDate, entity.registrationDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.seqNumber, entity.seqNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, entity.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transactionType, entity.transactionType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.status, entity.status);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.date;
        int hash = value == null ? 0 : value.hashCode();
        value = this.clientRequestId;
        int clientRequestIdHash;
        if (value == null) {
            clientRequestIdHash = 0;
        } else {
            clientRequestIdHash = value.hashCode();
        }

        value = this.referenceNumber;
        int referenceNumberHash;
        if (value == null) {
            referenceNumberHash = 0;
        } else {
            referenceNumberHash = value.hashCode();
        }

        value = this.transactionId;
        int transactionIdHash;
        if (value == null) {
            transactionIdHash = 0;
        } else {
            transactionIdHash = value.hashCode();
        }

        value = this.shaparakTID;
        int shaparakTIDHash;
        if (value == null) {
            shaparakTIDHash = 0;
        } else {
            shaparakTIDHash = value.hashCode();
        }

        value = this.transactionDate;
        int transactionDateHash;
        if (value == null) {
            transactionDateHash = 0;
        } else {
            transactionDateHash = value.hashCode();
        }

        value = this.registrationDate;
        int registrationDateHash;
        if (value == null) {
            registrationDateHash = 0;
        } else {
            registrationDateHash = value.hashCode();
        }

        // A boxed Long hashes by XOR of its high and low 32 bits, so 5L contributes 5. A null Long
        // contributes 0, the same as a null string.
        Long number = this.seqNumber;
        int seqNumberHash;
        if (number == null) {
            seqNumberHash = 0;
        } else {
            seqNumberHash = number.hashCode();
        }

        number = this.amount;
        int amountHash;
        if (number == null) {
            amountHash = 0;
        } else {
            amountHash = number.hashCode();
        }

        String typeValue = this.transactionType;
        int transactionTypeHash;
        if (typeValue == null) {
            transactionTypeHash = 0;
        } else {
            transactionTypeHash = typeValue.hashCode();
        }

        Integer statusValue = this.status;
        int statusHash;
        if (statusValue == null) {
            statusHash = 0;
        } else {
            statusHash = statusValue.hashCode();
        }

        // Same multiplier-31 fold as the other entities, applied across all eleven fields in
        // constructor order. Null fields add 0 and int overflow wraps.
        return (((((((((((hash * 31 + clientRequestIdHash) * 31 + referenceNumberHash) * 31 + transactionIdHash) * 31 + shaparakTIDHash) * 31 + transactionDateHash) * 31 + registrationDateHash) * 31 + seqNumberHash) * 31 + amountHash) * 31) + transactionTypeHash) * 31) + statusHash;
    }

    @Override
    public String toString() {
        return "TransferStatusResponseDomainEntity(date=" + this.date +
                ", clientRequestId=" + this.clientRequestId +
                ", referenceNumber=" + this.referenceNumber +
                ", transactionId=" + this.transactionId +
                ", shaparakTID=" + this.shaparakTID +
                ", transactionDate=" + this.transactionDate +
                ", registrationDate=" + this.registrationDate +
                ", seqNumber=" + this.seqNumber +
                ", amount=" + this.amount +
                ", transactionType=" +
                this.transactionType +
                ", status=" + this.status +
                ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeString(this.date);
        out.writeString(this.clientRequestId);
        out.writeString(this.referenceNumber);
        out.writeString(this.transactionId);
        out.writeString(this.shaparakTID);
        out.writeString(this.transactionDate);
        out.writeString(this.registrationDate);
        // Each boxed number is written as a flag, 0 for null or 1 for present, followed by the
        // value only when present. Example: amount 1500 writes 1 then 1500L, while a null amount
        // writes only 0. Unboxing in the else branch is reached only after the null check.
        if (this.seqNumber == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.seqNumber);
        }

        if (this.amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.amount);
        }

        // transactionType sits between amount and the status flag in the stream, so the reader
        // must take strings and flags in exactly this interleaved order.
        out.writeString(this.transactionType);
        if (this.status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.status);
        }

    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            // Reads mirror writeToParcel one for one. A missing or extra read shifts every later
            // value onto the wrong field, or misreads a string as a flag.
            String date = in.readString();
            String clientRequestId = in.readString();
            String referenceNumber = in.readString();
            String transactionId = in.readString();
            String shaparakTID = in.readString();
            String transactionDate = in.readString();
            String registrationDate = in.readString();
            Long seqNumber;
            // Only a 0 flag yields null, and any other value means a long follows. The flag is
            // always consumed, so the position stays aligned whether or not a value is present.
            if (in.readInt() == 0) {
                seqNumber = null;
            } else {
                seqNumber = in.readLong();
            }

            Long amount;
            if (in.readInt() == 0) {
                amount = null;
            } else {
                amount = in.readLong();
            }

            String transactionType = in.readString();
            Integer status;
            if (in.readInt() == 0) {
                status = null;
            } else {
                // status was written with writeInt after its flag, so it is read back with readInt
                // and autoboxed into the Integer.
                status = in.readInt();
            }

            // The locals are passed in the constructor's parameter order, which matches the read
            // order but not the field declaration order.
            return new TransferStatusResponseDomainEntity(date, clientRequestId, referenceNumber, transactionId, shaparakTID, transactionDate, registrationDate, seqNumber, amount, transactionType, status);
        }

        @Override
        public final Object[] newArray(int size) {
            // Creates a typed array of the requested length with every slot null.
            return new TransferStatusResponseDomainEntity[size];
        }
    }
}
