/*
 * Holds one bank account record for a cheque inquiry, mapped by Gson from the keys iban, bankCode,
 * bankName, branchCode and accountOwnerInquiryStatus. The last key is a list of
 * AccountOwnerInquiryStatusApiEntity entries. Equality, hash and text form cover all five fields,
 * and the list's own equals, hashCode and toString pull in each entry's. The public constructor
 * leaves every field null.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ChequeInquiryByCreditApiEntity {

    @SerializedName("iban")
    public final String iban;
    @SerializedName("bankCode")
    public final String bankCode;
    @SerializedName("bankName")
    public final String bankName;
    @SerializedName("branchCode")
    public final String branchCode;
    @SerializedName("accountOwnerInquiryStatus")
    public final List<AccountOwnerInquiryStatusApiEntity> accountOwnerInquiryStatus;

    /**
     * The byte overload exists only so that the public no-arg constructor can reach the all-field
     * constructor with nulls.
     */
    private ChequeInquiryByCreditApiEntity(byte ignored) {
        this(null, null, null, null, null);
    }

    private ChequeInquiryByCreditApiEntity(String iban, String bankCode, String bankName, String branchCode, List<AccountOwnerInquiryStatusApiEntity> accountOwnerInquiryStatus) {
        this.iban = iban;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.branchCode = branchCode;
        this.accountOwnerInquiryStatus = accountOwnerInquiryStatus;
    }

    public ChequeInquiryByCreditApiEntity() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null before the cast.
        if (!(other instanceof ChequeInquiryByCreditApiEntity)) {
            return false;
        }
        ChequeInquiryByCreditApiEntity entity = (ChequeInquiryByCreditApiEntity) other;
        if (!Intrinsics.areEqual((Object) this.iban, (Object) entity.iban)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.bankCode, (Object) entity.bankCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.bankName, (Object) entity.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.branchCode, (Object) entity.branchCode)) {
            return false;
        }
        // List equality compares entries pairwise and in order using the entities' own equals. The
        // same entries in a different order are not equal, and two null lists are equal.
        if (!Intrinsics.areEqual(this.accountOwnerInquiryStatus, entity.accountOwnerInquiryStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier polynomial, with null fields counting as 0. The list's hash folds
        // in each entry's hashCode, which keeps it consistent with the element-wise equals above.
        int result = this.iban == null ? 0 : this.iban.hashCode();
        result = result * 31 + (this.bankCode == null ? 0 : this.bankCode.hashCode());
        result = result * 31 + (this.bankName == null ? 0 : this.bankName.hashCode());
        result = result * 31 + (this.branchCode == null ? 0 : this.branchCode.hashCode());
        return result * 31 + (this.accountOwnerInquiryStatus != null ? this.accountOwnerInquiryStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The list prints through its own toString, which shows each entry's toString in turn.
        return "ChequeInquiryByCreditApiEntity(iban=" + this.iban + ", bankCode=" + this.bankCode + ", bankName=" + this.bankName + ", branchCode=" + this.branchCode + ", accountOwnerInquiryStatus=" + this.accountOwnerInquiryStatus + ')';
    }
}
