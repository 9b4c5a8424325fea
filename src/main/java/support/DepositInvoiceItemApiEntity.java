/*
 * Holds one deposit statement row read from JSON by Gson, with each field bound to a JSON key
 * through @SerializedName rather than by its Java name. All fields are final, and the only public
 * way to build one is the no-arg constructor. That constructor chains through a private
 * byte-marker constructor into the private all-fields constructor, passing null for every value.
 * equals, hashCode and toString each cover all 33 fields in declaration order. Adding a field
 * therefore means updating all three methods as well as both private constructors.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Declared final, so the instanceof check in equals cannot be made asymmetric by a subclass.
 */
public final class DepositInvoiceItemApiEntity {
    /**
     * The JSON key invoiceUID fills hourlyChartData; renaming the field leaves parsing unaffected
     * as long as the annotation value stays the same.
     */
    @SerializedName("invoiceUID")
    public final Long hourlyChartData;
    /**
     * Boxed Integer, so an absent rowNum stays null instead of becoming 0.
     */
    @SerializedName("rowNum")
    public final Integer rowNum;
    /**
     * transactionDate arrives as raw text in monthlyDebitColors; no date parsing happens here.
     */
    @SerializedName("transactionDate")
    public final String monthlyDebitColors;
    /**
     * deptorAmount and creditorAmount are BigDecimal, so equality below is scale-sensitive: 5.0
     * against 5.00 makes two otherwise identical rows unequal.
     */
    @SerializedName("deptorAmount")
    public final BigDecimal  deptorAmount;
    @SerializedName("creditorAmount")
    public final BigDecimal  creditorAmount;
    @SerializedName("description")
    public final String description;
    /**
     * docNumber and chqNumber are kept as plain strings; toString prints them as documentNumber
     * and chequeNumber.
     */
    @SerializedName("docNumber")
    public final String docNumber;
    @SerializedName("chqNumber")
    public final String chqNumber;
    /**
     * amount stays a String, unlike the two BigDecimal amounts above, so any arithmetic needs the
     * caller to parse it; toString labels it balance.
     */
    @SerializedName("amount")
    public final String amount;
    /**
     * The JSON key paymentId is stored in barLayout.
     */
    @SerializedName("paymentId")
    public final String barLayout;
    @SerializedName("branchCode")
    public final String branchCode;
    @SerializedName("branchName")
    public final String branchName;
    @SerializedName("comment")
    public final String comment;
    @SerializedName("transactionCode")
    public final String transactionCode;
    /**
     * toString prints these four transactionSide fields under longer labels, expanding Dest and
     * Src to Destination and Source.
     */
    @SerializedName("transactionSideLastName")
    public final String transactionSideLastName;
    @SerializedName("transactionSideFirstName")
    public final String transactionSideFirstName;
    @SerializedName("transactionSideDestDepositNum")
    public final String transactionSideDestDepositNum;
    @SerializedName("transactionSideSrcDepositNum")
    public final String transactionSideSrcDepositNum;
    @SerializedName("gateType")
    public final String gateType;
    @SerializedName("acquireBankId")
    public final String acquireBankId;
    @SerializedName("acquireBankCode")
    public final String acquireBankCode;
    @SerializedName("acquireBankName")
    public final String acquireBankName;
    /**
     * Card numbers are stored exactly as received; nothing here formats or masks them.
     */
    @SerializedName("srcCardNumber")
    public final String srcCardNumber;
    @SerializedName("destCardNumber")
    public final String destCardNumber;
    /**
     * transactionFirstName is stored in dailyCreditTotals while transactionLastName keeps its own
     * name; toString prints them as transactionSourceFirstName and transactionSourceLastName.
     */
    @SerializedName("transactionFirstName")
    public final String dailyCreditTotals;
    @SerializedName("transactionLastName")
    public final String transactionLastName;
    @SerializedName("rrn")
    public final String rrn;
    /**
     * sequenceCounter goes into hourlyDebitColors and requestDateTime into hourlyDebitSet, both as
     * plain strings.
     */
    @SerializedName("sequenceCounter")
    public final String hourlyDebitColors;
    @SerializedName("errorMessage")
    public final String errorMessage;
    @SerializedName("requestDateTime")
    public final String hourlyDebitSet;
    /**
     * responseTimeMillis is text, not a number, despite the unit in its key.
     */
    @SerializedName("responseTimeMillis")
    public final String responseTimeMillis;
    /**
     * transactionDateEn fills dayLabels, alongside monthlyDebitColors, which holds
     * transactionDate.
     */
    @SerializedName("transactionDateEn")
    public final String dayLabels;
    @SerializedName("secondaryBillSerialNumber")
    public final String secondaryBillSerialNumber;



/**
 * Compares fields one by one in declaration order and returns false at the first mismatch;
 * Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal, and
 * otherwise delegates to equals.
 */
@Override
public final  boolean equals(Object o1) {
    // The same reference short-circuits to true without reading any field.
    if (this != o1) {
        if (o1 instanceof DepositInvoiceItemApiEntity) {
            DepositInvoiceItemApiEntity other = (DepositInvoiceItemApiEntity)o1;
            if (!Intrinsics.areEqual(this.hourlyChartData, other.hourlyChartData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rowNum, other.rowNum)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.monthlyDebitColors, (Object)other.monthlyDebitColors)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deptorAmount, other.deptorAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.creditorAmount, other.creditorAmount)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.description, (Object)other.description)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.docNumber, (Object)other.docNumber)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.chqNumber, (Object)other.chqNumber)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.amount, (Object)other.amount)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.barLayout, (Object)other.barLayout)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.branchCode, (Object)other.branchCode)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.branchName, (Object)other.branchName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.comment, (Object)other.comment)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.transactionCode, (Object)other.transactionCode)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.transactionSideLastName, (Object)other.transactionSideLastName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.transactionSideFirstName, (Object)other.transactionSideFirstName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.transactionSideDestDepositNum, (Object)other.transactionSideDestDepositNum)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.transactionSideSrcDepositNum, (Object)other.transactionSideSrcDepositNum)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.gateType, (Object)other.gateType)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.acquireBankId, (Object)other.acquireBankId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.acquireBankCode, (Object)other.acquireBankCode)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.acquireBankName, (Object)other.acquireBankName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.srcCardNumber, (Object)other.srcCardNumber)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.destCardNumber, (Object)other.destCardNumber)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.dailyCreditTotals, (Object)other.dailyCreditTotals)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.transactionLastName, (Object)other.transactionLastName)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.rrn, (Object)other.rrn)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.hourlyDebitColors, (Object)other.hourlyDebitColors)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.errorMessage, (Object)other.errorMessage)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.hourlyDebitSet, (Object)other.hourlyDebitSet)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.responseTimeMillis, (Object)other.responseTimeMillis)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.dayLabels, (Object)other.dayLabels)) {
                return false;
            } else {
                // The last comparison is returned directly, so reaching it means all 32 earlier
                // fields matched.
                return Intrinsics.areEqual((Object)this.secondaryBillSerialNumber, (Object)other.secondaryBillSerialNumber);
            }
        } else {
            // Reached for null and for any object of another type.
            return false;
        }
    } else {
        return true;
    }
}

    /**
     * Hashes the same 33 fields that equals compares, in the same order, so equal objects get
     * equal hashes; a null field contributes 0.
     */
    @Override
    public final  int hashCode() {
        int hourlyChartDataHash = this.hourlyChartData == null ? 0 : this.hourlyChartData.hashCode();
        int rowNumHash = this.rowNum == null ? 0 : this.rowNum.hashCode();
        int monthlyDebitColorsHash = this.monthlyDebitColors == null ? 0 : this.monthlyDebitColors.hashCode();
        int deptorAmountHash = this.deptorAmount == null ? 0 : this.deptorAmount.hashCode();
        int creditorAmountHash = this.creditorAmount == null ? 0 : this.creditorAmount.hashCode();
        int descriptionHash = this.description == null ? 0 : this.description.hashCode();
        int docNumberHash = this.docNumber == null ? 0 : this.docNumber.hashCode();
        int chqNumberHash = this.chqNumber == null ? 0 : this.chqNumber.hashCode();
        int amountHash = this.amount == null ? 0 : this.amount.hashCode();
        int barLayoutHash = this.barLayout == null ? 0 : this.barLayout.hashCode();
        int branchCodeHash = this.branchCode == null ? 0 : this.branchCode.hashCode();
        int branchNameHash = this.branchName == null ? 0 : this.branchName.hashCode();
        int commentHash = this.comment == null ? 0 : this.comment.hashCode();
        int transactionCodeHash = this.transactionCode == null ? 0 : this.transactionCode.hashCode();
        int transactionSideLastNameHash = this.transactionSideLastName == null ? 0 : this.transactionSideLastName.hashCode();
        int transactionSideFirstNameHash = this.transactionSideFirstName == null ? 0 : this.transactionSideFirstName.hashCode();
        int transactionSideDestDepositNumHash = this.transactionSideDestDepositNum == null ? 0 : this.transactionSideDestDepositNum.hashCode();
        int transactionSideSrcDepositNumHash = this.transactionSideSrcDepositNum == null ? 0 : this.transactionSideSrcDepositNum.hashCode();
        int gateTypeHash = this.gateType == null ? 0 : this.gateType.hashCode();
        int acquireBankIdHash = this.acquireBankId == null ? 0 : this.acquireBankId.hashCode();
        int acquireBankCodeHash = this.acquireBankCode == null ? 0 : this.acquireBankCode.hashCode();
        int acquireBankNameHash = this.acquireBankName == null ? 0 : this.acquireBankName.hashCode();
        int srcCardNumberHash = this.srcCardNumber == null ? 0 : this.srcCardNumber.hashCode();
        int destCardNumberHash = this.destCardNumber == null ? 0 : this.destCardNumber.hashCode();
        int dailyCreditTotalsHash = this.dailyCreditTotals == null ? 0 : this.dailyCreditTotals.hashCode();
        int transactionLastNameHash = this.transactionLastName == null ? 0 : this.transactionLastName.hashCode();
        int rrnHash = this.rrn == null ? 0 : this.rrn.hashCode();
        int hourlyDebitColorsHash = this.hourlyDebitColors == null ? 0 : this.hourlyDebitColors.hashCode();
        int errorMessageHash = this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        int hourlyDebitSetHash = this.hourlyDebitSet == null ? 0 : this.hourlyDebitSet.hashCode();
        int responseTimeMillisHash = this.responseTimeMillis == null ? 0 : this.responseTimeMillis.hashCode();
        int dayLabelsHash = this.dayLabels == null ? 0 : this.dayLabels.hashCode();
        // The reversed ternary gives the same result as the lines above: 0 for null, otherwise the
        // field's own hash.
        int secondaryBillSerialNumberHash = this.secondaryBillSerialNumber != null ? this.secondaryBillSerialNumber.hashCode() : 0;
        // Each step multiplies the running value by 31 and adds the next field hash, with int
        // overflow wrapping silently; hashes 5 and 2 for the first two fields give 5 * 31 + 2 =
        // 157 before the third is folded in. Reordering the terms changes every resulting hash.
        return (((((((((((((((((((((((((((((((hourlyChartDataHash * 31 + rowNumHash) * 31 + monthlyDebitColorsHash)
                * 31 + deptorAmountHash) * 31 + creditorAmountHash) * 31 + descriptionHash) * 31 + docNumberHash)
                * 31 + chqNumberHash) * 31 + amountHash) * 31 + barLayoutHash) * 31 + branchCodeHash)
                * 31 + branchNameHash) * 31 + commentHash) * 31 + transactionCodeHash)
                * 31 + transactionSideLastNameHash) * 31 + transactionSideFirstNameHash)
                * 31 + transactionSideDestDepositNumHash) * 31 + transactionSideSrcDepositNumHash)
                * 31 + gateTypeHash) * 31 + acquireBankIdHash) * 31 + acquireBankCodeHash)
                * 31 + acquireBankNameHash) * 31 + srcCardNumberHash) * 31 + destCardNumberHash)
                * 31 + dailyCreditTotalsHash) * 31 + transactionLastNameHash) * 31 + rrnHash)
                * 31 + hourlyDebitColorsHash) * 31 + errorMessageHash) * 31 + hourlyDebitSetHash)
                * 31 + responseTimeMillisHash) * 31 + dayLabelsHash) * 31 + secondaryBillSerialNumberHash;
    }

      /**
       * Parameters follow field declaration order and are assigned without checks or copies, so
       * null is accepted for every one.
       */
      private  DepositInvoiceItemApiEntity(Long hourlyChartData, Integer rowNum, String monthlyDebitColors, BigDecimal deptorAmount, BigDecimal creditorAmount, String description, String docNumber, String chqNumber, String amount, String barLayout, String branchCode, String branchName, String comment, String transactionCode, String transactionSideLastName, String transactionSideFirstName, String transactionSideDestDepositNum, String transactionSideSrcDepositNum, String gateType, String acquireBankId, String acquireBankCode, String acquireBankName, String srcCardNumber, String destCardNumber, String dailyCreditTotals, String transactionLastName, String rrn, String hourlyDebitColors, String errorMessage, String hourlyDebitSet, String responseTimeMillis, String dayLabels, String secondaryBillSerialNumber) {
        this.hourlyChartData = hourlyChartData;
        this.rowNum = rowNum;
        this.monthlyDebitColors = monthlyDebitColors;
        this.deptorAmount = deptorAmount;
        this.creditorAmount = creditorAmount;
        this.description = description;
        this.docNumber = docNumber;
        this.chqNumber = chqNumber;
        this.amount = amount;
        this.barLayout = barLayout;
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.comment = comment;
        this.transactionCode = transactionCode;
        this.transactionSideLastName = transactionSideLastName;
        this.transactionSideFirstName = transactionSideFirstName;
        this.transactionSideDestDepositNum = transactionSideDestDepositNum;
        this.transactionSideSrcDepositNum = transactionSideSrcDepositNum;
        this.gateType = gateType;
        this.acquireBankId = acquireBankId;
        this.acquireBankCode = acquireBankCode;
        this.acquireBankName = acquireBankName;
        this.srcCardNumber = srcCardNumber;
        this.destCardNumber = destCardNumber;
        this.dailyCreditTotals = dailyCreditTotals;
        this.transactionLastName = transactionLastName;
        this.rrn = rrn;
        this.hourlyDebitColors = hourlyDebitColors;
        this.errorMessage = errorMessage;
        this.hourlyDebitSet = hourlyDebitSet;
        this.responseTimeMillis = responseTimeMillis;
        this.dayLabels = dayLabels;
        this.secondaryBillSerialNumber = secondaryBillSerialNumber;
    }

 /**
  * Prints all fields in declaration order, but several labels match neither the field name nor the
  * JSON key, such as withdrawAmount for deptorAmount, insertAmount for creditorAmount, traceNumber
  * for transactionCode and referenceNumber for rrn.
  */
 @Override
 public final  String toString() {
        return "DepositInvoiceItemApiEntity(invoiceUID=" + this.hourlyChartData + ", rowNumber=" + this.rowNum + ", transactionDate=" + this.monthlyDebitColors + ", withdrawAmount=" + this.deptorAmount + ", insertAmount=" + this.creditorAmount + ", description=" + this.description + ", documentNumber=" + this.docNumber + ", chequeNumber=" + this.chqNumber + ", balance=" + this.amount + ", paymentId=" + this.barLayout + ", branchCode=" + this.branchCode + ", branchName=" + this.branchName + ", comment=" + this.comment + ", traceNumber=" + this.transactionCode + ", transactionDestinationSideLastName=" + this.transactionSideLastName + ", transactionDestinationSideFirstName=" + this.transactionSideFirstName + ", transactionDestinationSideDepositNumber=" + this.transactionSideDestDepositNum + ", transactionSourceSideDepositNumber=" + this.transactionSideSrcDepositNum + ", gateType=" + this.gateType + ", acquireBankId=" + this.acquireBankId + ", acquireBankCode=" + this.acquireBankCode + ", acquireBankName=" + this.acquireBankName + ", sourceCardNumber=" + this.srcCardNumber + ", destinationCardNumber=" + this.destCardNumber + ", transactionSourceFirstName=" + this.dailyCreditTotals + ", transactionSourceLastName=" + this.transactionLastName + ", referenceNumber=" + this.rrn + ", sequenceCounter=" + this.hourlyDebitColors + ", errorMessage=" + this.errorMessage + ", requestDateTime=" + this.hourlyDebitSet + ", responseTimeMillis=" + this.responseTimeMillis + ", transactionDateEnglish=" + this.dayLabels + ", secondaryBillSerialNumber=" + this.secondaryBillSerialNumber + ')';
    }

    /**
     * Gives Gson a no-arg constructor to instantiate before it fills the annotated fields; keys
     * absent from the JSON leave their field null.
     */
    public DepositInvoiceItemApiEntity() {
        // The byte argument only selects the private overload; its value is never read.
        this((byte) 0);
    }

    // all fields start out null
    private DepositInvoiceItemApiEntity(byte marker) {
        // Exactly 33 nulls, one per field in declaration order; adding or removing a field changes
        // this count, and a mismatch stops the call compiling.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
