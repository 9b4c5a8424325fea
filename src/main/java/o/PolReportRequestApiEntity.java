/*
 * Gson-mapped request body of eleven nullable report filters, each bound to the JSON key named in
 * its SerializedName. The public no-argument constructor goes through the private byte overload to
 * the full constructor with every field null. The class has no setters or getters, so fields are
 * filled by Gson. equals, hashCode and toString all cover every field in declaration order.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PolReportRequestApiEntity {
    /**
     * The SerializedName strings, not the Java field names, set the JSON keys, so changing one of
     * these strings changes what goes over the wire.
     */
    @SerializedName("referenceNumber")
    private String referenceNumber;
    @SerializedName("transactionIdentification")
    private String transactionIdentification;
    @SerializedName("depositNumber")
    private String depositNumber;

    @SerializedName("iban")
    private String iban;
    @SerializedName("destIBAN")
    private String destIBAN;
    @SerializedName("dateFrom")
    private String dateFrom;
    @SerializedName("dateTo")
    private String dateTo;
    /**
     * Amounts and counts are boxed types so an unset filter stays null instead of defaulting to 0.
     */
    @SerializedName("amountFrom")
    private Long amountFrom;

    @SerializedName("amountTo")
    private Long amountTo;

    @SerializedName("numberOfTransactions")
    private Integer numberOfTransactions;

    @SerializedName("terminalType")
    private Integer terminalType;

    /**
     * The byte parameter only keeps this overload apart from the public no-argument constructor.
     * It passes null for all eleven fields.
     */
    private PolReportRequestApiEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    private PolReportRequestApiEntity(String referenceNumber, String transactionIdentification, String depositNumber, String iban, String destIBAN, String dateFrom, String dateTo, Long amountFrom, Long amountTo, Integer numberOfTransactions, Integer terminalType) {
        this.referenceNumber = referenceNumber;
        this.transactionIdentification = transactionIdentification;
        this.depositNumber = depositNumber;
        this.iban = iban;
        this.destIBAN = destIBAN;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.amountFrom = amountFrom;
        this.amountTo = amountTo;
        this.numberOfTransactions = numberOfTransactions;
        this.terminalType = terminalType;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be this type and
        // match on all eleven fields, where Intrinsics.areEqual treats two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof PolReportRequestApiEntity)) {
                return false;
            }
            PolReportRequestApiEntity polReportRequestApiEntity = (PolReportRequestApiEntity) obj;
            if (!Intrinsics.areEqual((Object) this.referenceNumber, (Object) polReportRequestApiEntity.referenceNumber) || !Intrinsics.areEqual((Object) this.transactionIdentification, (Object) polReportRequestApiEntity.transactionIdentification) || !Intrinsics.areEqual((Object) this.depositNumber, (Object) polReportRequestApiEntity.depositNumber) || !Intrinsics.areEqual((Object) this.iban, (Object) polReportRequestApiEntity.iban) || !Intrinsics.areEqual((Object) this.destIBAN, (Object) polReportRequestApiEntity.destIBAN) || !Intrinsics.areEqual((Object) this.dateFrom, (Object) polReportRequestApiEntity.dateFrom) || !Intrinsics.areEqual((Object) this.dateTo, (Object) polReportRequestApiEntity.dateTo) || !Intrinsics.areEqual(this.amountFrom, polReportRequestApiEntity.amountFrom) || !Intrinsics.areEqual(this.amountTo, polReportRequestApiEntity.amountTo) || !Intrinsics.areEqual(this.numberOfTransactions, polReportRequestApiEntity.numberOfTransactions) || !Intrinsics.areEqual(this.terminalType, polReportRequestApiEntity.terminalType)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.referenceNumber;
        int i = 0;
        // A null field contributes 0 to the hash.
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.transactionIdentification;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.depositNumber;
        int hashCode3 = str3 != null ? str3.hashCode() : 0;
        String str4 = this.iban;
        int hashCode4 = str4 != null ? str4.hashCode() : 0;
        String str5 = this.destIBAN;
        int hashCode5 = str5 != null ? str5.hashCode() : 0;
        String str6 = this.dateFrom;
        int hashCode6 = str6 != null ? str6.hashCode() : 0;
        String str7 = this.dateTo;
        int hashCode7 = str7 != null ? str7.hashCode() : 0;
        Long l = this.amountFrom;
        int hashCode8 = l != null ? l.hashCode() : 0;
        Long l2 = this.amountTo;
        int hashCode9 = l2 != null ? l2.hashCode() : 0;
        Integer num = this.numberOfTransactions;
        int hashCode10 = num != null ? num.hashCode() : 0;
        Integer num2 = this.terminalType;
        if (num2 != null) {
            i = num2.hashCode();
        }
        // Folds the fields in declaration order as 31 times the running hash plus the next field
        // hash, with the usual int wrap on overflow. If only terminalType is set, to 7, every
        // other term is 0 and the result is 7.
        return (31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * hashCode) + hashCode2)) + hashCode3)) + hashCode4)) + hashCode5)) + hashCode6)) + hashCode7)) + hashCode8)) + hashCode9)) + hashCode10)) + i;
    }

    public PolReportRequestApiEntity() {
        this((byte) 0);
    }

    @Override
    public final String toString() {
        // Prints every field's raw value, including iban and destIBAN, wherever the object is
        // logged or concatenated.
        return "PolReportRequestApiEntity(referenceNumber=" + this.referenceNumber + ", transactionIdentification=" + this.transactionIdentification + ", depositNumber=" + this.depositNumber + ", iban=" + this.iban + ", destIBAN=" + this.destIBAN + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", amountFrom=" + this.amountFrom + ", amountTo=" + this.amountTo + ", numberOfTransactions=" + this.numberOfTransactions + ", terminalType=" + this.terminalType + ')';
    }
}
