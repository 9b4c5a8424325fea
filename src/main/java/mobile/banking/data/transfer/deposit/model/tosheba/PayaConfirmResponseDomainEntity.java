/*
 * Carries the outcome of the PAYA confirm step: request and reference identifiers, source deposit,
 * destination IBAN and bank, amount, parties, purpose, payment id and a detail type, all nullable.
 * Instances move through Parcel, so writeToParcel and CREATOR share one fixed positional layout:
 * six strings, then a presence flag with an optional long, then six more strings. equals and
 * hashCode compare all thirteen fields, including the private ones, and treat null as a value.
 */
package mobile.banking.data.transfer.deposit.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Domain result of the PAYA confirm-transfer step.
 */
public final class PayaConfirmResponseDomainEntity implements Parcelable {
    /**
     * Arguments are read in the exact sequence writeToParcel wrote them, and constructor arguments
     * are evaluated left to right. Inserting or reordering a read here puts every later field out
     * of step.
     */
    public static final Creator<PayaConfirmResponseDomainEntity> CREATOR = new Creator<>() {
        @Override
        public PayaConfirmResponseDomainEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The int before the amount is a presence flag. 0 means null and no long follows;
            // anything else means a long follows. For example, flag 1 followed by 250000 becomes
            // Long 250000.
            return new PayaConfirmResponseDomainEntity(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString()
            );
        }

        @Override
        public PayaConfirmResponseDomainEntity[] newArray(int i) {
            return new PayaConfirmResponseDomainEntity[i];
        }
    };
    /**
     * The first four fields are public and mutable; the private ones are set only through the
     * constructor in this class.
     */
    public String timestamp;
    public String clientRequestId;
    public String date;
    public String uiReferenceNumber;
    private String sourceDepositNumber;
    private String destinationIban;
    /**
     * Boxed so that an absent amount stays distinct from zero; the parcel layout records that
     * absence with a flag.
     */
    private Long transferAmount;
    private String destinationBankName;
    private String remitterName;
    private String beneficiaryName;
    private String purpose;
    private String paymentId;
    private String centralBankTransferDetailType;

    /**
     * Stores every argument as given, with no validation; all thirteen may be null.
     */
    public PayaConfirmResponseDomainEntity(
            String timestamp, String clientRequestId, String date, String uiReferenceNumber,
            String sourceDepositNumber, String destinationIban, Long transferAmount,
            String destinationBankName, String remitterName, String beneficiaryName,
            String purpose, String paymentId, String centralBankTransferDetailType) {
        this.timestamp = timestamp;
        this.clientRequestId = clientRequestId;
        this.date = date;
        this.uiReferenceNumber = uiReferenceNumber;
        this.sourceDepositNumber = sourceDepositNumber;
        this.destinationIban = destinationIban;
        this.transferAmount = transferAmount;
        this.destinationBankName = destinationBankName;
        this.remitterName = remitterName;
        this.beneficiaryName = beneficiaryName;
        this.purpose = purpose;
        this.paymentId = paymentId;
        this.centralBankTransferDetailType = centralBankTransferDetailType;
    }

    /**
     * Creates an instance with every field null. It round-trips through a Parcel as six null
     * strings, flag 0 and six null strings.
     */
    public PayaConfirmResponseDomainEntity() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.timestamp);
        parcel.writeString(this.clientRequestId);
        parcel.writeString(this.date);
        parcel.writeString(this.uiReferenceNumber);
        parcel.writeString(this.sourceDepositNumber);
        parcel.writeString(this.destinationIban);
        // Copied to a local so the null check and the write see the same value. A null amount
        // writes only flag 0; otherwise flag 1 is followed by the long, matching the read in
        // CREATOR.
        Long tr = this.transferAmount;
        if (tr == null) parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(tr);
        }
        parcel.writeString(this.destinationBankName);
        parcel.writeString(this.remitterName);
        parcel.writeString(this.beneficiaryName);
        parcel.writeString(this.purpose);
        parcel.writeString(this.paymentId);
        parcel.writeString(this.centralBankTransferDetailType);
    }

    @Override
    public String toString() {
        return "PayaConfirmResponseDomainEntity(timestamp=" + timestamp + ", clientRequestId=" + clientRequestId + ", date=" + date + ", uiReferenceNumber=" + uiReferenceNumber + ", sourceDepositNumber=" + sourceDepositNumber + ", destinationIban=" + destinationIban + ", transferAmount=" + transferAmount + ", destinationBankName=" + destinationBankName + ", remitterName=" + remitterName + ", beneficiaryName=" + beneficiaryName + ", purpose=" + purpose + ", paymentId=" + paymentId + ", centralBankTransferDetailType=" + centralBankTransferDetailType + ')';
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order with multiplier 31, using 0 for null, so objects
        // that are equal under equals get the same hash. An all-null instance hashes to 0.
        int h = 0;
        h = h * 31 + (timestamp != null ? timestamp.hashCode() : 0);
        h = h * 31 + (clientRequestId != null ? clientRequestId.hashCode() : 0);
        h = h * 31 + (date != null ? date.hashCode() : 0);
        h = h * 31 + (uiReferenceNumber != null ? uiReferenceNumber.hashCode() : 0);
        h = h * 31 + (sourceDepositNumber != null ? sourceDepositNumber.hashCode() : 0);
        h = h * 31 + (destinationIban != null ? destinationIban.hashCode() : 0);
        h = h * 31 + (transferAmount != null ? transferAmount.hashCode() : 0);
        h = h * 31 + (destinationBankName != null ? destinationBankName.hashCode() : 0);
        h = h * 31 + (remitterName != null ? remitterName.hashCode() : 0);
        h = h * 31 + (beneficiaryName != null ? beneficiaryName.hashCode() : 0);
        h = h * 31 + (purpose != null ? purpose.hashCode() : 0);
        h = h * 31 + (paymentId != null ? paymentId.hashCode() : 0);
        h = h * 31 + (centralBankTransferDetailType != null ? centralBankTransferDetailType.hashCode() : 0);
        return h;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all thirteen fields with null-safe equality and returns false at the first
        // difference. The amount is compared by Long value, not by reference.
        if (this == o) return true;
        if (!(o instanceof PayaConfirmResponseDomainEntity)) return false;
        var that = (PayaConfirmResponseDomainEntity) o;
        if (!Intrinsics.areEqual(this.timestamp, that.timestamp)) return false;
        if (!Intrinsics.areEqual(this.clientRequestId, that.clientRequestId)) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.uiReferenceNumber, that.uiReferenceNumber)) return false;
        if (!Intrinsics.areEqual(this.sourceDepositNumber, that.sourceDepositNumber)) return false;
        if (!Intrinsics.areEqual(this.destinationIban, that.destinationIban)) return false;
        if (!Intrinsics.areEqual(this.transferAmount, that.transferAmount)) return false;
        if (!Intrinsics.areEqual(this.destinationBankName, that.destinationBankName)) return false;
        if (!Intrinsics.areEqual(this.remitterName, that.remitterName)) return false;
        if (!Intrinsics.areEqual(this.beneficiaryName, that.beneficiaryName)) return false;
        if (!Intrinsics.areEqual(this.purpose, that.purpose)) return false;
        if (!Intrinsics.areEqual(this.paymentId, that.paymentId)) return false;
        if (!Intrinsics.areEqual(this.centralBankTransferDetailType, that.centralBankTransferDetailType))
            return false;
        return true;
    }
}
