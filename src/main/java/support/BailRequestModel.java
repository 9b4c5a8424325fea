/*
 * Request body mapped by Gson, holding three strings and a boolean under the serialized names in
 * the annotations. Two public constructors chain down to the private one, so a new instance starts
 * with empty strings and a false flag. equals, hashCode and toString all cover the same four
 * fields.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BailRequestModel {
    
    public BailRequestModel() {
        // The byte value only picks the chained overload.
        this((byte) 0);
    }

    public BailRequestModel(byte unused) {
        // The boolean argument passed here is false.
        this("", "", "", false);
    }

    @SerializedName("centralBankCode")
    public String centralBankCode;

    @SerializedName("nationalCode")
    public String nationalCode;

    @SerializedName("guaranteeNo")
    public String guaranteeNo;

    @SerializedName("isDefaultCurrency")
    public boolean isDefaultCurrency;

    private BailRequestModel(String centralBankCode,
                       String nationalCode,
                       String guaranteeNo,
                       boolean isDefaultCurrency) {
        this.centralBankCode = centralBankCode;
        this.nationalCode = nationalCode;
        this.guaranteeNo = guaranteeNo;
        this.isDefaultCurrency = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BailRequestModel)) {
            return false;
        }
        BailRequestModel otherModel = (BailRequestModel) other;
        if (!Intrinsics.areEqual(this.centralBankCode, otherModel.centralBankCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationalCode, otherModel.nationalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guaranteeNo, otherModel.guaranteeNo)) {
            return false;
        }
        return this.isDefaultCurrency == otherModel.isDefaultCurrency;
    }

    @Override
    public final int hashCode() {
        int result;
        // The hash folds fields with multiplier 31, and each null string adds 0. For example, all
        // strings null with the flag true gives ((0*31+0)*31+0)*31+1 = 1.
        if (this.centralBankCode == null) {
            result = 0;
        } else {
            result = this.centralBankCode.hashCode();
        }
        int hashCode = result * 31;
        int hashCode2 = this.nationalCode == null ? 0 : this.nationalCode.hashCode();
        int i = (hashCode + hashCode2) * 31;
        int hashCode3 = this.guaranteeNo == null ? 0 : this.guaranteeNo.hashCode();
        // The flag adds 1 when true and 0 when false.
        return ((i + hashCode3) * 31) + (this.isDefaultCurrency ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Null strings print as "null" through string concatenation.
        return "BailRequestModel(centralBankCode=" + this.centralBankCode + ", nationalCode=" + this.nationalCode + ", guaranteeNo=" + this.guaranteeNo + ", isDefaultCurrency=" + this.isDefaultCurrency + ')';
    }
}
