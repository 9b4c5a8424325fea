/*
 * Value class for one guarantee record, with each field bound to a JSON key through Gson's
 * SerializedName. Every field is a String, so amounts, dates and codes are stored as text and are
 * neither parsed nor checked here. Instances start empty through the public constructor. toString,
 * hashCode and equals all cover the same nineteen fields, in the private constructor's parameter
 * order, which keeps equal objects hashing equal.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


public final class BailInfo {
    /**
     * The first eleven fields are public; the eight from guaranteeTypeCode onward are
     * package-private, so code in other packages cannot read them directly.
     */
    @SerializedName("guaranteeCode")
    public String guaranteeCode;
    @SerializedName("guaranteeAmount")
    public String guaranteeAmount;
    @SerializedName("issueDate")
    public String issueDate;
    @SerializedName("expireDate")
    public String expireDate;
    @SerializedName("stakeHolder")
    public String stakeHolder;
    @SerializedName("description")
    public String description;
    @SerializedName("branchName")
    public String branchName;
    @SerializedName("guaranteeCurrencyName")
    public String guaranteeCurrencyName;
    @SerializedName("customerName")
    public String customerName;
    @SerializedName("customerAddress")
    public String customerAddress;
    @SerializedName("guaranteeTypeName")
    public String guaranteeTypeName;
    @SerializedName("guaranteeTypeCode")
    String guaranteeTypeCode;
    @SerializedName("branchCode")
    String branchCode;
    @SerializedName("guaranteeStatusValue")
    String guaranteeStatusValue;
    @SerializedName("guaranteeStatusCode")
    String guaranteeStatusCode;
    @SerializedName("guaranteeFileStepValue")
    String guaranteeFileStepValue;
    @SerializedName("guaranteeFileStepCode")
    String guaranteeFileStepCode;
    @SerializedName("guaranteeCurrencyCode")
    String guaranteeCurrencyCode;
    @SerializedName("centralBankCode")
    String centralBankCode;
    private static int defaultSize = 8;

    /**
     * The parameter order here, led by the type code and type name, sets the field order that
     * toString and hashCode follow; it differs from the declaration order above.
     */
    private BailInfo(String guaranteeTypeCode, String guaranteeTypeName, String guaranteeCode, String guaranteeAmount, String issueDate, String expireDate, String stakeHolder, String description, String branchCode, String branchName, String guaranteeStatusValue, String guaranteeStatusCode, String guaranteeFileStepValue, String guaranteeFileStepCode, String guaranteeCurrencyName, String guaranteeCurrencyCode, String centralBankCode, String customerName, String customerAddress) {
        this.guaranteeTypeCode = guaranteeTypeCode;
        this.guaranteeTypeName = guaranteeTypeName;
        this.guaranteeCode = guaranteeCode;
        this.guaranteeAmount = guaranteeAmount;
        this.issueDate = issueDate;
        this.expireDate = expireDate;
        this.stakeHolder = stakeHolder;
        this.description = description;
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.guaranteeStatusValue = guaranteeStatusValue;
        this.guaranteeStatusCode = guaranteeStatusCode;
        this.guaranteeFileStepValue = guaranteeFileStepValue;
        this.guaranteeFileStepCode = guaranteeFileStepCode;
        this.guaranteeCurrencyName = guaranteeCurrencyName;
        this.guaranteeCurrencyCode = guaranteeCurrencyCode;
        this.centralBankCode = centralBankCode;
        this.customerName = customerName;
        this.customerAddress = customerAddress;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so a deserialized instance starts with
     * all nineteen fields null and keeps null for any key missing from the JSON.
     */
    public BailInfo() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, and customer name and address appear in full, so
        // anything that logs this object logs them too.
        return "BailInfo(guaranteeTypeCode=" + this.guaranteeTypeCode + ", guaranteeTypeName=" + this.guaranteeTypeName + ", guaranteeCode=" + this.guaranteeCode + ", guaranteeAmount=" + this.guaranteeAmount + ", issueDate=" + this.issueDate + ", expireDate=" + this.expireDate + ", stakeHolder=" + this.stakeHolder + ", description=" + this.description + ", branchCode=" + this.branchCode + ", branchName=" + this.branchName + ", guaranteeStatusValue=" + this.guaranteeStatusValue + ", guaranteeStatusCode=" + this.guaranteeStatusCode + ", guaranteeFileStepValue=" + this.guaranteeFileStepValue + ", guaranteeFileStepCode=" + this.guaranteeFileStepCode + ", guaranteeCurrencyName=" + this.guaranteeCurrencyName + ", guaranteeCurrencyCode=" + this.guaranteeCurrencyCode + ", centralBankCode=" + this.centralBankCode + ", customerName=" + this.customerName + ", customerAddress=" + this.customerAddress + ')';
    }

    @Override
    public final int hashCode() {
        // Each field contributes 0 when null and its String.hashCode otherwise; the nineteen
        // values are then folded left to right as h * 31 + next.
        String typeCode = this.guaranteeTypeCode;
        int typeCodeHash = typeCode == null ? 0 : typeCode.hashCode();
        String typeName = this.guaranteeTypeName;
        int typeNameHash = typeName == null ? 0 : typeName.hashCode();
        String code = this.guaranteeCode;
        int codeHash = code == null ? 0 : code.hashCode();
        String amount = this.guaranteeAmount;
        int amountHash = amount == null ? 0 : amount.hashCode();
        String issue = this.issueDate;
        int issueHash = issue == null ? 0 : issue.hashCode();
        String expire = this.expireDate;
        int expireHash = expire == null ? 0 : expire.hashCode();
        String holder = this.stakeHolder;
        int holderHash = holder == null ? 0 : holder.hashCode();
        String desc = this.description;
        int descHash = desc == null ? 0 : desc.hashCode();
        String bCode = this.branchCode;
        int bCodeHash = bCode == null ? 0 : bCode.hashCode();
        String bName = this.branchName;
        int bNameHash = bName == null ? 0 : bName.hashCode();
        String statusValue = this.guaranteeStatusValue;
        int statusValueHash = statusValue == null ? 0 : statusValue.hashCode();
        String statusCode = this.guaranteeStatusCode;
        int statusCodeHash = statusCode == null ? 0 : statusCode.hashCode();
        String fileStepValue = this.guaranteeFileStepValue;
        int fileStepValueHash = fileStepValue == null ? 0 : fileStepValue.hashCode();
        String fileStepCode = this.guaranteeFileStepCode;
        int fileStepCodeHash = fileStepCode == null ? 0 : fileStepCode.hashCode();
        String currencyName = this.guaranteeCurrencyName;
        int currencyNameHash = currencyName == null ? 0 : currencyName.hashCode();
        String currencyCode = this.guaranteeCurrencyCode;
        int currencyCodeHash = currencyCode == null ? 0 : currencyCode.hashCode();
        String bankCode = this.centralBankCode;
        int bankCodeHash = bankCode == null ? 0 : bankCode.hashCode();
        String name = this.customerName;
        int nameHash = name == null ? 0 : name.hashCode();
        String address = this.customerAddress;
        // Example: with only customerAddress set to "A" the result is 65; with only customerName
        // set to "A" it is 65 * 31 = 2015. Earlier fields are multiplied by higher powers of 31,
        // and int overflow wraps silently.
        return (((((((((((((((((((((((((((((((((((typeCodeHash * 31) + typeNameHash) * 31) + codeHash) * 31) + amountHash) * 31) + issueHash) * 31) + expireHash) * 31) + holderHash) * 31) + descHash) * 31) + bCodeHash) * 31) + bNameHash) * 31) + statusValueHash) * 31) + statusCodeHash) * 31) + fileStepValueHash) * 31) + fileStepCodeHash) * 31) + currencyNameHash) * 31) + currencyCodeHash) * 31) + bankCodeHash) * 31) + nameHash) * 31) + (address != null ? address.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This returns false for null; the class is final, so no subclass can make the comparison
        // asymmetric.
        if (!(obj instanceof BailInfo)) {
            return false;
        }
        BailInfo other = (BailInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, and the chain
        // stops at the first mismatch. Because the fields are public and mutable, changing one
        // after the object is used as a hash key changes its hash, and the entry can no longer be
        // found.
        return Intrinsics.areEqual(this.guaranteeTypeCode, other.guaranteeTypeCode) && Intrinsics.areEqual(this.guaranteeTypeName, other.guaranteeTypeName) && Intrinsics.areEqual(this.guaranteeCode, other.guaranteeCode) && Intrinsics.areEqual(this.guaranteeAmount, other.guaranteeAmount) && Intrinsics.areEqual(this.issueDate, other.issueDate) && Intrinsics.areEqual(this.expireDate, other.expireDate) && Intrinsics.areEqual(this.stakeHolder, other.stakeHolder) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.branchCode, other.branchCode) && Intrinsics.areEqual(this.branchName, other.branchName) && Intrinsics.areEqual(this.guaranteeStatusValue, other.guaranteeStatusValue) && Intrinsics.areEqual(this.guaranteeStatusCode, other.guaranteeStatusCode) && Intrinsics.areEqual(this.guaranteeFileStepValue, other.guaranteeFileStepValue) && Intrinsics.areEqual(this.guaranteeFileStepCode, other.guaranteeFileStepCode) && Intrinsics.areEqual(this.guaranteeCurrencyName, other.guaranteeCurrencyName) && Intrinsics.areEqual(this.guaranteeCurrencyCode, other.guaranteeCurrencyCode) && Intrinsics.areEqual(this.centralBankCode, other.centralBankCode) && Intrinsics.areEqual(this.customerName, other.customerName) && Intrinsics.areEqual(this.customerAddress, other.customerAddress);
    }
}
