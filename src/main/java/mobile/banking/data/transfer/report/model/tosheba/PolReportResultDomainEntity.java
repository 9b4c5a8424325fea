/*
 * A parcelable value holder for one transfer report row, with account numbers, IBANs, party names,
 * amounts and fees, state, date and time, terminal and transaction codes, and descriptions. Every
 * field is nullable and is set only through the constructor. equals and hashCode both cover all
 * twenty-two fields with null-aware comparison, so they stay consistent with each other.
 * writeToParcel and Creator.createFromParcel must agree exactly on field order and on the
 * presence-flag encoding used for the numeric fields; otherwise a parcelled copy reads back
 * shifted or corrupted values.
 */
package mobile.banking.data.transfer.report.model.tosheba;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable only in principle: the fields are private and non-final, but no setters appear here, so
 * values change only through construction or unparcelling.
 */
public final class PolReportResultDomainEntity implements Parcelable {
    private String customerNumber;
    private String depositNumber;
    private String iban;
    private String destIBAN;
    private String debtorName;
    private String creditorName;
    /**
     * Amounts and fees are boxed Longs so that "absent" (null) stays distinct from zero, both in
     * equality and across parcelling.
     */
    private Long originalAmount;
    private Long amount;
    private Long originalFeeAmount;
    private Long feeAmount;
    private String time;
    /**
     * Codes held as boxed Integers; null means no code and is parcelled as a single flag, not as a
     * number.
     */
    private Integer state;
    private String stateDescription;
    private String date;
    private Integer terminalType;
    private String terminalTypeDescription;
    private String referenceNumber;
    private String transactionIdentification;
    private String origTransactionIdentification;
    private Integer transactionType;
    private String transactionTypeDescription;
    private String description;
    /**
     * Android finds the unparcelling factory through a public static field named CREATOR, so this
     * field's name and type must stay as they are.
     */
    public static final Parcelable.Creator<PolReportResultDomainEntity> CREATOR = new Creator();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolReportResultDomainEntity)) {
            return false;
        }
        PolReportResultDomainEntity polReportResultDomainEntity = (PolReportResultDomainEntity) other;
        // Intrinsics.areEqual treats two nulls as equal, and otherwise calls equals on the first
        // value, so a null field never throws here.
        if (!Intrinsics.areEqual((Object) this.customerNumber, (Object) polReportResultDomainEntity.customerNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.depositNumber, (Object) polReportResultDomainEntity.depositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.iban, (Object) polReportResultDomainEntity.iban)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.destIBAN, (Object) polReportResultDomainEntity.destIBAN)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.debtorName, (Object) polReportResultDomainEntity.debtorName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.creditorName, (Object) polReportResultDomainEntity.creditorName)) {
            return false;
        }
        // Boxed Longs compare by numeric value, so two separately boxed amounts of 1500 are equal
        // even though they are different objects.
        if (!Intrinsics.areEqual(this.originalAmount, polReportResultDomainEntity.originalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, polReportResultDomainEntity.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalFeeAmount, polReportResultDomainEntity.originalFeeAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feeAmount, polReportResultDomainEntity.feeAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.time, (Object) polReportResultDomainEntity.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, polReportResultDomainEntity.state)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.stateDescription, (Object) polReportResultDomainEntity.stateDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.date, (Object) polReportResultDomainEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.terminalType, polReportResultDomainEntity.terminalType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.terminalTypeDescription, (Object) polReportResultDomainEntity.terminalTypeDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.referenceNumber, (Object) polReportResultDomainEntity.referenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transactionIdentification, (Object) polReportResultDomainEntity.transactionIdentification)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.origTransactionIdentification, (Object) polReportResultDomainEntity.origTransactionIdentification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionType, polReportResultDomainEntity.transactionType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transactionTypeDescription, (Object) polReportResultDomainEntity.transactionTypeDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) polReportResultDomainEntity.description)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the usual 31-multiplier scheme with null contributing 0 and int overflow wrapping
     * silently. With every field null the result is 0. With only description set to "a" (hash 97)
     * the result is 97. With only customerNumber set to hash h, the result is h times 31 to the
     * 21st power, wrapped to int.
     */
    public int hashCode() {
        String str = this.customerNumber;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.depositNumber;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.iban;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.destIBAN;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.debtorName;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.creditorName;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        Long l = this.originalAmount;
        int hashCode7 = (hashCode6 + (l != null ? l.hashCode() : 0)) * 31;
        Long l2 = this.amount;
        int hashCode8 = (hashCode7 + (l2 != null ? l2.hashCode() : 0)) * 31;
        Long l3 = this.originalFeeAmount;
        int hashCode9 = (hashCode8 + (l3 != null ? l3.hashCode() : 0)) * 31;
        Long l4 = this.feeAmount;
        int hashCode10 = (hashCode9 + (l4 != null ? l4.hashCode() : 0)) * 31;
        String str7 = this.time;
        int hashCode11 = (hashCode10 + (str7 != null ? str7.hashCode() : 0)) * 31;
        Integer num = this.state;
        int hashCode12 = (hashCode11 + (num != null ? num.hashCode() : 0)) * 31;
        String str8 = this.stateDescription;
        int hashCode13 = (hashCode12 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.date;
        int hashCode14 = (hashCode13 + (str9 != null ? str9.hashCode() : 0)) * 31;
        Integer num2 = this.terminalType;
        int hashCode15 = (hashCode14 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str10 = this.terminalTypeDescription;
        int hashCode16 = (hashCode15 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.referenceNumber;
        int hashCode17 = (hashCode16 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.transactionIdentification;
        int hashCode18 = (hashCode17 + (str12 != null ? str12.hashCode() : 0)) * 31;
        String str13 = this.origTransactionIdentification;
        int hashCode19 = (hashCode18 + (str13 != null ? str13.hashCode() : 0)) * 31;
        Integer num3 = this.transactionType;
        int hashCode20 = (hashCode19 + (num3 != null ? num3.hashCode() : 0)) * 31;
        String str14 = this.transactionTypeDescription;
        int hashCode21 = (hashCode20 + (str14 != null ? str14.hashCode() : 0)) * 31;
        String str15 = this.description;
        // The last field is added without a final multiply, which is why description's hash
        // appears unscaled in the result.
        return hashCode21 + (str15 != null ? str15.hashCode() : 0);
    }

    /**
     * Zero signals that the parcelled contents carry no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "PolReportResultDomainEntity(customerNumber=" + this.customerNumber + ", depositNumber=" + this.depositNumber + ", iban=" + this.iban + ", destIBAN=" + this.destIBAN + ", debtorName=" + this.debtorName + ", creditorName=" + this.creditorName + ", originalAmount=" + this.originalAmount + ", amount=" + this.amount + ", originalFeeAmount=" + this.originalFeeAmount + ", feeAmount=" + this.feeAmount + ", time=" + this.time + ", state=" + this.state + ", stateDescription=" + this.stateDescription + ", date=" + this.date + ", terminalType=" + this.terminalType + ", terminalTypeDescription=" + this.terminalTypeDescription + ", referenceNumber=" + this.referenceNumber + ", transactionIdentification=" + this.transactionIdentification + ", origTransactionIdentification=" + this.origTransactionIdentification + ", transactionType=" + this.transactionType + ", transactionTypeDescription=" + this.transactionTypeDescription + ", description=" + this.description + ")";
    }

    /**
     * Strings go through writeString, which accepts null directly. Each boxed number is written as
     * an int flag, 0 for null or 1 for present, and the value follows only when the flag is 1. The
     * sequence must mirror the argument order in createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws before anything is written when given a null parcel, so a partial write never
        // happens for that case.
        Intrinsics.checkNotNull((Object) parcel, "");
        parcel.writeString(this.customerNumber);
        parcel.writeString(this.depositNumber);
        parcel.writeString(this.iban);
        parcel.writeString(this.destIBAN);
        parcel.writeString(this.debtorName);
        parcel.writeString(this.creditorName);
        Long l = this.originalAmount;
        // Example: amount null writes one int 0. Amount 1500 writes int 1 followed by long 1500,
        // twelve bytes of payload instead of four.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        Long l2 = this.amount;
        if (l2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l2.longValue());
        }
        Long l3 = this.originalFeeAmount;
        if (l3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l3.longValue());
        }
        Long l4 = this.feeAmount;
        if (l4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l4.longValue());
        }
        parcel.writeString(this.time);
        // Integer fields use the same flag scheme, but the value follows as an int rather than a
        // long, and the reader must use readInt to match.
        Integer num = this.state;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeString(this.stateDescription);
        parcel.writeString(this.date);
        Integer num2 = this.terminalType;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        parcel.writeString(this.terminalTypeDescription);
        parcel.writeString(this.referenceNumber);
        parcel.writeString(this.transactionIdentification);
        parcel.writeString(this.origTransactionIdentification);
        Integer num3 = this.transactionType;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num3.intValue());
        }
        parcel.writeString(this.transactionTypeDescription);
        parcel.writeString(this.description);
    }

    /**
     * The parameter order matches the field order, the write order in writeToParcel and the read
     * order in createFromParcel. Adding or moving a field means changing all four together.
     */
    public PolReportResultDomainEntity(String str, String str2, String str3, String str4, String str5, String str6, Long l, Long l2, Long l3, Long l4, String str7, Integer num, String str8, String str9, Integer num2, String str10, String str11, String str12, String str13, Integer num3, String str14, String str15) {
        this.customerNumber = str;
        this.depositNumber = str2;
        this.iban = str3;
        this.destIBAN = str4;
        this.debtorName = str5;
        this.creditorName = str6;
        this.originalAmount = l;
        this.amount = l2;
        this.originalFeeAmount = l3;
        this.feeAmount = l4;
        this.time = str7;
        this.state = num;
        this.stateDescription = str8;
        this.date = str9;
        this.terminalType = num2;
        this.terminalTypeDescription = str10;
        this.referenceNumber = str11;
        this.transactionIdentification = str12;
        this.origTransactionIdentification = str13;
        this.transactionType = num3;
        this.transactionTypeDescription = str14;
        this.description = str15;
    }

    /**
     * Builds an instance with every field null. The byte parameter exists only to give this
     * constructor a distinct signature from the public no-argument one.
     */
    private PolReportResultDomainEntity(byte b) {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Long) null, (Long) null, (Long) null, (Long) null, (String) null, (Integer) null, (String) null, (String) null, (Integer) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (String) null, (String) null);
    }

    /**
     * Two instances made this way are equal to each other and hash to 0, since every field is
     * null.
     */
    public PolReportResultDomainEntity() {
        this((byte) 0);
    }

    /**
     * Reconstructs instances from parcels written by writeToParcel; it relies on the same field
     * order and the same 0/1 presence flags.
     */
    public static final class Creator implements android.os.Parcelable.Creator<PolReportResultDomainEntity> {
        public PolReportResultDomainEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNull((Object) parcel, "");
            // Java evaluates arguments left to right, so the reads happen in exactly the order
            // they were written. Each ternary reads the flag first and calls readLong or readInt
            // only when the flag is non-zero; a zero flag consumes just that one int and yields
            // null.
            return new PolReportResultDomainEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString());
        }

        /**
         * Returns an array of the requested size with every slot null; the framework fills it when
         * unparcelling typed arrays.
         */
        public PolReportResultDomainEntity[] newArray(int size) {
            return new PolReportResultDomainEntity[size];
        }
    }
}
