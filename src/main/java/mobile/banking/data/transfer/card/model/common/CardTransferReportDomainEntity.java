/*
 * Holds one card-transfer report as a mutable record of nullable strings and integers with a
 * mandatory reportId, and carries it between Android components through a Parcel. The full
 * constructor is the one place that checks reportId, and both the flag constructor and the parcel
 * Creator route through it. equals, hashCode and toString cover the same twenty-five constructor
 * fields in declaration order. writeToParcel and Creator.createFromParcel must visit those fields
 * in one shared order, because a Parcel stores bare values with no field names.
 */
package mobile.banking.data.transfer.card.model.common;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CardTransferReportDomainEntity implements Parcelable {
    /**
     * Android's Parcelable machinery looks up this static field by the name CREATOR to rebuild
     * instances. The raw cast is needed because Creator implements the untyped Parcelable.Creator
     * interface.
     */
    public static final Parcelable.Creator<CardTransferReportDomainEntity> CREATOR = (Parcelable.Creator) new Creator();
    /**
     * The only final field and the only one that can never be null, because the constructor
     * rejects null. hashCode relies on this when it calls reportId.hashCode() without a guard.
     */
    public final String reportId;
    public String sourceCardNumber;
    public String destIban;
    public String destinationDepositNumber;
    public String destinationCardNumber;
    public String amount;
    public String transferFromDesc;
    public String transferToDesc;
    public String transactionId;
    public String transactionDate;
    public String referenceNumber;
    public String destinationDepositName;
    public String destCardName;
    public String destIbanName;
    public String sequenceNumber;
    /**
     * transferType and state are boxed so that null can mean "no value". writeToParcel records
     * that case with a presence flag, because a plain int has no null.
     */
    public Integer transferType;
    public Integer state;
    public String description;
    public String customerNumber;
    public String balance;
    public String encryptedSMS;
    /**
     * A primitive, so it always has a value. The flag constructor fixes it at false, and equals
     * compares it with != rather than areEqual.
     */
    public boolean selected;
    public String registrationDate;
    public String shaparakTID;
    public String persianDate;

    public CardTransferReportDomainEntity(String reportId, String sourceCardNumber, String destIban, String destinationDepositNumber, String destinationCardNumber, String amount, String transferFromDesc, String transferToDesc, String transactionId, String transactionDate, String referenceNumber, String destinationDepositName, String destCardName, String destIbanName, String sequenceNumber, Integer transferType, Integer state, String description, String customerNumber, String balance, String encryptedSMS, boolean selected, String registrationDate, String shaparakTID, String persianDate) {
        // Throws before any field is assigned when reportId is null. Creator.createFromParcel
        // therefore fails on a parcel whose first string was written as null, because readString
        // returns null for it.
        Intrinsics.checkNotNullParameter(reportId, "");
        this.reportId = reportId;
        this.sourceCardNumber = sourceCardNumber;
        this.destIban = destIban;
        this.destinationDepositNumber = destinationDepositNumber;
        this.destinationCardNumber = destinationCardNumber;
        this.amount = amount;
        this.transferFromDesc = transferFromDesc;
        this.transferToDesc = transferToDesc;
        this.transactionId = transactionId;
        this.transactionDate = transactionDate;
        this.referenceNumber = referenceNumber;
        this.destinationDepositName = destinationDepositName;
        this.destCardName = destCardName;
        this.destIbanName = destIbanName;
        this.sequenceNumber = sequenceNumber;
        this.transferType = transferType;
        this.state = state;
        this.description = description;
        this.customerNumber = customerNumber;
        this.balance = balance;
        this.encryptedSMS = encryptedSMS;
        this.selected = selected;
        this.registrationDate = registrationDate;
        this.shaparakTID = shaparakTID;
        this.persianDate = persianDate;
    }

    // Each set bit in i replaces the matching argument with null; selected is always false.
    public CardTransferReportDomainEntity(String reportId, String sourceCardNumber, String destIban, String destinationDepositNumber, String destinationCardNumber, String amount, String transferFromDesc, String transferToDesc, String transactionId, String transactionDate, String referenceNumber, String destinationDepositName, String destCardName, String destIbanName, String sequenceNumber, Integer transferType, Integer state, String description, String customerNumber, String balance, String encryptedSMS, String registrationDate, String shaparakTID, String persianDate, int i) {
        // Worked example: i = 34 (2 + 32) sets sourceCardNumber and amount to null and passes the
        // other arguments through unchanged. The 1 bit is never tested because reportId is
        // required. The 2097152 bit is also never tested, because selected gets a fixed false
        // instead of a flag.
        this(reportId, (i & 2) != 0 ? null : sourceCardNumber, (i & 4) != 0 ? null : destIban, (i & 8) != 0 ? null : destinationDepositNumber, (i & 16) != 0 ? null : destinationCardNumber, (i & 32) != 0 ? null : amount, (i & 64) != 0 ? null : transferFromDesc, (i & 128) != 0 ? null : transferToDesc, (i & 256) != 0 ? null : transactionId, (i & 512) != 0 ? null : transactionDate, (i & 1024) != 0 ? null : referenceNumber, (i & 2048) != 0 ? null : destinationDepositName, (i & 4096) != 0 ? null : destCardName, (i & 8192) != 0 ? null : destIbanName, (i & 16384) != 0 ? null : sequenceNumber, (i & 32768) != 0 ? null : transferType, (i & 65536) != 0 ? null : state, (i & 131072) != 0 ? null : description, (i & 262144) != 0 ? null : customerNumber, (i & 524288) != 0 ? null : balance, (i & 1048576) != 0 ? null : encryptedSMS, false, (i & 4194304) != 0 ? null : registrationDate, (i & 8388608) != 0 ? null : shaparakTID, (i & 16777216) != 0 ? null : persianDate);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because nothing written by writeToParcel is a file descriptor; only strings
        // and ints go into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: an object always equals itself, so the field walk below is skipped.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(other instanceof CardTransferReportDomainEntity)) {
            return false;
        }
        CardTransferReportDomainEntity cardTransferReportDomainEntity = (CardTransferReportDomainEntity) other;
        // Intrinsics.areEqual treats two nulls as equal, returns false when only one side is null,
        // and otherwise uses equals. That makes each nullable field check safe. The walk stops at
        // the first field that differs, in declaration order.
        if (!Intrinsics.areEqual(this.reportId, cardTransferReportDomainEntity.reportId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceCardNumber, cardTransferReportDomainEntity.sourceCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destIban, cardTransferReportDomainEntity.destIban)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationDepositNumber, cardTransferReportDomainEntity.destinationDepositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationCardNumber, cardTransferReportDomainEntity.destinationCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, cardTransferReportDomainEntity.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferFromDesc, cardTransferReportDomainEntity.transferFromDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferToDesc, cardTransferReportDomainEntity.transferToDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, cardTransferReportDomainEntity.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDate, cardTransferReportDomainEntity.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceNumber, cardTransferReportDomainEntity.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationDepositName, cardTransferReportDomainEntity.destinationDepositName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destCardName, cardTransferReportDomainEntity.destCardName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destIbanName, cardTransferReportDomainEntity.destIbanName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequenceNumber, cardTransferReportDomainEntity.sequenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferType, cardTransferReportDomainEntity.transferType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, cardTransferReportDomainEntity.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, cardTransferReportDomainEntity.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerNumber, cardTransferReportDomainEntity.customerNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, cardTransferReportDomainEntity.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedSMS, cardTransferReportDomainEntity.encryptedSMS)) {
            return false;
        }
        // Compared as primitives because selected is a boolean and cannot be null.
        if (this.selected != cardTransferReportDomainEntity.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registrationDate, cardTransferReportDomainEntity.registrationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shaparakTID, cardTransferReportDomainEntity.shaparakTID)) {
            return false;
        }
        // The last field's result becomes the answer, since every earlier field has already
        // matched.
        return Intrinsics.areEqual(this.persianDate, cardTransferReportDomainEntity.persianDate);
    }

    @Override
    public final int hashCode() {
        // No null guard here, because both constructors funnel through the check that rejects a
        // null reportId.
        int reportIdHash = this.reportId.hashCode();
        String sourceCardNumber = this.sourceCardNumber;
        // A null field contributes 0, mirroring areEqual's treatment of two nulls as equal.
        // Objects that equals accepts therefore always produce the same hash.
        int sourceCardNumberHash = sourceCardNumber == null ? 0 : sourceCardNumber.hashCode();
        String destIban = this.destIban;
        int destIbanHash = destIban == null ? 0 : destIban.hashCode();
        String destinationDepositNumber = this.destinationDepositNumber;
        int destinationDepositNumberHash = destinationDepositNumber == null ? 0 : destinationDepositNumber.hashCode();
        String destinationCardNumber = this.destinationCardNumber;
        int destinationCardNumberHash = destinationCardNumber == null ? 0 : destinationCardNumber.hashCode();
        String amount = this.amount;
        int amountHash = amount == null ? 0 : amount.hashCode();
        String transferFromDesc = this.transferFromDesc;
        int transferFromDescHash = transferFromDesc == null ? 0 : transferFromDesc.hashCode();
        String transferToDesc = this.transferToDesc;
        int transferToDescHash = transferToDesc == null ? 0 : transferToDesc.hashCode();
        String transactionId = this.transactionId;
        int transactionIdHash = transactionId == null ? 0 : transactionId.hashCode();
        String transactionDate = this.transactionDate;
        int transactionDateHash = transactionDate == null ? 0 : transactionDate.hashCode();
        String referenceNumber = this.referenceNumber;
        int referenceNumberHash = referenceNumber == null ? 0 : referenceNumber.hashCode();
        String destinationDepositName = this.destinationDepositName;
        int destinationDepositNameHash = destinationDepositName == null ? 0 : destinationDepositName.hashCode();
        String destCardName = this.destCardName;
        int destCardNameHash = destCardName == null ? 0 : destCardName.hashCode();
        String destIbanName = this.destIbanName;
        int destIbanNameHash = destIbanName == null ? 0 : destIbanName.hashCode();
        String sequenceNumber = this.sequenceNumber;
        int sequenceNumberHash = sequenceNumber == null ? 0 : sequenceNumber.hashCode();
        Integer transferType = this.transferType;
        int transferTypeHash = transferType == null ? 0 : transferType.hashCode();
        Integer state = this.state;
        int stateHash = state == null ? 0 : state.hashCode();
        String description = this.description;
        int descriptionHash = description == null ? 0 : description.hashCode();
        String customerNumber = this.customerNumber;
        int customerNumberHash = customerNumber == null ? 0 : customerNumber.hashCode();
        String balance = this.balance;
        int balanceHash = balance == null ? 0 : balance.hashCode();
        String encryptedSMS = this.encryptedSMS;
        int encryptedSMSHash = encryptedSMS == null ? 0 : encryptedSMS.hashCode();
        boolean selected = this.selected;
        // The boolean contributes 1 for true and 0 for false, so selected alone can change the
        // hash.
        int selectedHash = selected ? 1 : 0;
        String registrationDate = this.registrationDate;
        int registrationDateHash = registrationDate == null ? 0 : registrationDate.hashCode();
        String shaparakTID = this.shaparakTID;
        int shaparakTIDHash = shaparakTID == null ? 0 : shaparakTID.hashCode();
        String persianDate = this.persianDate;
        // Folds the parts as h = h * 31 + next, in the order equals checks them. Example: if
        // reportId hashes to r and every other field is null or false, the result is r * 31^24,
        // since reportIdHash is multiplied by 31 once for each of the 24 later fields. Overflow
        // wraps silently in int arithmetic, which keeps the value deterministic.
        return (((((((((((((((((((((((((((((((((((((((((((((((reportIdHash * 31) + sourceCardNumberHash) * 31) + destIbanHash) * 31) + destinationDepositNumberHash) * 31) + destinationCardNumberHash) * 31) + amountHash) * 31) + transferFromDescHash) * 31) + transferToDescHash) * 31) + transactionIdHash) * 31) + transactionDateHash) * 31) + referenceNumberHash) * 31) + destinationDepositNameHash) * 31) + destCardNameHash) * 31) + destIbanNameHash) * 31) + sequenceNumberHash) * 31) + transferTypeHash) * 31) + stateHash) * 31) + descriptionHash) * 31) + customerNumberHash) * 31) + balanceHash) * 31) + encryptedSMSHash) * 31) + selectedHash) * 31) + registrationDateHash) * 31) + shaparakTIDHash) * 31) + (persianDate != null ? persianDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String reportId = this.reportId;
        String sourceCardNumber = this.sourceCardNumber;
        String destIban = this.destIban;
        String destinationDepositNumber = this.destinationDepositNumber;
        String destinationCardNumber = this.destinationCardNumber;
        String amount = this.amount;
        String transferFromDesc = this.transferFromDesc;
        String transferToDesc = this.transferToDesc;
        String transactionId = this.transactionId;
        String transactionDate = this.transactionDate;
        String referenceNumber = this.referenceNumber;
        String destinationDepositName = this.destinationDepositName;
        String destCardName = this.destCardName;
        String destIbanName = this.destIbanName;
        String sequenceNumber = this.sequenceNumber;
        Integer transferType = this.transferType;
        Integer state = this.state;
        String description = this.description;
        String customerNumber = this.customerNumber;
        String balance = this.balance;
        String encryptedSMS = this.encryptedSMS;
        boolean selected = this.selected;
        String registrationDate = this.registrationDate;
        String shaparakTID = this.shaparakTID;
        String persianDate = this.persianDate;
        // Produces text of the form CardTransferReportDomainEntity(reportId=7,
        // sourceCardNumber=null, ...). StringBuilder.append writes a null String or Integer as the
        // text null, so no field needs a guard.
        StringBuilder sb = new StringBuilder("CardTransferReportDomainEntity(reportId=");
        sb.append(reportId);
        sb.append(", sourceCardNumber=");
        sb.append(sourceCardNumber);
        sb.append(", destIban=");
        sb.append(destIban);
        sb.append(", destinationDepositNumber=");
        sb.append(destinationDepositNumber);
        sb.append(", destinationCardNumber=");
        sb.append(destinationCardNumber);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", transferFromDesc=");
        sb.append(transferFromDesc);
        sb.append(", transferToDesc=");
        sb.append(transferToDesc);
        sb.append(", transactionId=");
        sb.append(transactionId);
        sb.append(", transactionDate=");
        sb.append(transactionDate);
        sb.append(", referenceNumber=");
        sb.append(referenceNumber);
        sb.append(", destinationDepositName=");
        sb.append(destinationDepositName);
        sb.append(", destCardName=");
        sb.append(destCardName);
        sb.append(", destIbanName=");
        sb.append(destIbanName);
        sb.append(", sequenceNumber=");
        sb.append(sequenceNumber);
        sb.append(", transferType=");
        sb.append(transferType);
        sb.append(", state=");
        sb.append(state);
        sb.append(", description=");
        sb.append(description);
        sb.append(", customerNumber=");
        sb.append(customerNumber);
        sb.append(", balance=");
        sb.append(balance);
        sb.append(", encryptedSMS=");
        sb.append(encryptedSMS);
        sb.append(", selected=");
        // A boolean is appended as true or false.
        sb.append(selected);
        sb.append(", registrationDate=");
        sb.append(registrationDate);
        sb.append(", shaparakTID=");
        sb.append(shaparakTID);
        sb.append(", persianDate=");
        sb.append(persianDate);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws at once for a null parcel, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "");
        // The write order below is the wire format. createFromParcel reads in exactly this order,
        // so moving, adding or removing a write without the matching read shifts every later value
        // into the wrong field.
        parcel.writeString(this.reportId);
        parcel.writeString(this.sourceCardNumber);
        parcel.writeString(this.destIban);
        parcel.writeString(this.destinationDepositNumber);
        parcel.writeString(this.destinationCardNumber);
        parcel.writeString(this.amount);
        parcel.writeString(this.transferFromDesc);
        parcel.writeString(this.transferToDesc);
        parcel.writeString(this.transactionId);
        parcel.writeString(this.transactionDate);
        parcel.writeString(this.referenceNumber);
        parcel.writeString(this.destinationDepositName);
        parcel.writeString(this.destCardName);
        parcel.writeString(this.destIbanName);
        parcel.writeString(this.sequenceNumber);
        Integer transferType = this.transferType;
        // Presence flag: a null value writes only 0, and a present value writes 1 followed by the
        // value. For example, transferType 5 writes 1 then 5. The reader must consume the flag
        // first and read a value only when the flag is nonzero.
        if (transferType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(transferType.intValue());
        }
        Integer state = this.state;
        if (state == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(state.intValue());
        }
        parcel.writeString(this.description);
        parcel.writeString(this.customerNumber);
        parcel.writeString(this.balance);
        parcel.writeString(this.encryptedSMS);
        // Parcel is written with an int here, so selected is stored as 1 or 0.
        parcel.writeInt(this.selected ? 1 : 0);
        // The Creator reads these three strings directly as constructor arguments, so their order
        // here must match the argument order there.
        parcel.writeString(this.registrationDate);
        parcel.writeString(this.shaparakTID);
        parcel.writeString(this.persianDate);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String reportId = parcel.readString();
            String sourceCardNumber = parcel.readString();
            String destIban = parcel.readString();
            String destinationDepositNumber = parcel.readString();
            String destinationCardNumber = parcel.readString();
            String amount = parcel.readString();
            String transferFromDesc = parcel.readString();
            String transferToDesc = parcel.readString();
            String transactionId = parcel.readString();
            String transactionDate = parcel.readString();
            String referenceNumber = parcel.readString();
            String destinationDepositName = parcel.readString();
            String destCardName = parcel.readString();
            String destIbanName = parcel.readString();
            String sequenceNumber = parcel.readString();
            // The ternary evaluates its condition first, so the second readInt runs only when the
            // flag is nonzero. This matches the one or two ints that writeToParcel wrote.
            Integer transferType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer state = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String description = parcel.readString();
            String customerNumber = parcel.readString();
            String balance = parcel.readString();
            String encryptedSMS = parcel.readString();
            // Any nonzero int reads back as true, and 0 reads back as false.
            boolean selected = parcel.readInt() != 0;
            // Java evaluates arguments left to right, so the three inline readString calls yield
            // registrationDate, shaparakTID and persianDate in the order they were written. The
            // public fields after the Creator are not read, so they come back null after a round
            // trip.
            return new CardTransferReportDomainEntity(reportId, sourceCardNumber, destIban, destinationDepositNumber, destinationCardNumber, amount, transferFromDesc, transferToDesc, transactionId, transactionDate, referenceNumber, destinationDepositName, destCardName, destIbanName, sequenceNumber, transferType, state, description, customerNumber, balance, encryptedSMS, selected, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Returns an array of the given size with every slot null. Parcel uses it when it
            // reads a typed array of these entities.
            return new CardTransferReportDomainEntity[size];
        }
    }

    // Added for o.CardTransferReportMapper, which copies these between the report and its cache row (not in the table's columns, the parcel or equals).
    public String message;
    public String resultCode;
    public String destinationName;
    public String bankName;
    public String note;
    public String errorMessage;
    public String extraInfo;
    /**
     * None of these fields has an initializer, so they stay null until assigned. Because equals
     * and hashCode skip them, two reports that differ only here compare equal and hash alike.
     */
    public o.CacheStatus cacheStatus;
}
