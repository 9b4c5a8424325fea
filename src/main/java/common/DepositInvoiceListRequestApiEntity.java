/*
 * Holds the filter values for an invoice-list query on a deposit as an immutable value object. Its
 * sixteen nullable fields map through Gson @SerializedName to JSON keys of the same names. All
 * values are fixed at construction: the full constructor takes every value, and the no-argument
 * one sets them all to null. equals, hashCode and toString each walk the same sixteen fields in
 * declaration order, so a field added to one must be added to all three to keep equal objects
 * hashing alike.
 */
package common;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class DepositInvoiceListRequestApiEntity {
    /**
     * Every field is final and may be null. The SerializedName values match the Java names, so
     * renaming a field does not change its JSON key.
     */
    @SerializedName(value = "depositNumber")
    private final String depositNumber;
    @SerializedName(value = "currency")
    private final String currency;
    /**
     * recordCount and the two dates are kept as text, so this class does no parsing or range check
     * on them and stores whatever string the caller gives.
     */
    @SerializedName(value = "recordCount")
    private final String recordCount;
    @SerializedName(value = "startDate")
    private final String startDate;
    @SerializedName(value = "endDate")
    private final String endDate;
    /**
     * The flags are boxed Boolean, so each has three states: true, false and null. equals and
     * hashCode treat null as a distinct value.
     */
    @SerializedName(value = "includeDebtor")
    private final Boolean includeDebtor;
    @SerializedName(value = "includeCreditor")
    private final Boolean includeCreditor;
    /**
     * The four amount bounds are BigDecimal, and nothing here checks that a From value is not
     * above its To value.
     */
    @SerializedName(value = "debtorAmountFrom")
    private final BigDecimal debtorAmountFrom;
    @SerializedName(value = "debtorAmountTo")
    private final BigDecimal debtorAmountTo;
    @SerializedName(value = "creditorAmountFrom")
    private final BigDecimal creditorAmountFrom;
    @SerializedName(value = "creditorAmountTo")
    private final BigDecimal creditorAmountTo;
    @SerializedName(value = "paymentId")
    private final String paymentId;
    @SerializedName(value = "description")
    private final String description;
    @SerializedName(value = "comment")
    private final String comment;
    @SerializedName(value = "isSearchedByDate")
    private final Boolean isSearchedByDate;
    @SerializedName(value = "includeAdvancedSearch")
    private final Boolean includeAdvancedSearch;

    /**
     * Takes a dummy byte only so its signature differs from the public no-argument constructor. It
     * delegates with all sixteen arguments null.
     */
    private DepositInvoiceListRequestApiEntity(byte b) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument unchanged, nulls included, with no validation. String and BigDecimal
     * are immutable, so the stored values cannot change afterwards.
     */
    public DepositInvoiceListRequestApiEntity(String depositNumber, String currency, String recordCount, String startDate, String endDate, Boolean includeDebtor, Boolean includeCreditor, BigDecimal debtorAmountFrom, BigDecimal debtorAmountTo, BigDecimal creditorAmountFrom, BigDecimal creditorAmountTo, String paymentId, String description, String comment, Boolean isSearchedByDate, Boolean includeAdvancedSearch) {
        this.depositNumber = depositNumber;
        this.currency = currency;
        this.recordCount = recordCount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.includeDebtor = includeDebtor;
        this.includeCreditor = includeCreditor;
        this.debtorAmountFrom = debtorAmountFrom;
        this.debtorAmountTo = debtorAmountTo;
        this.creditorAmountFrom = creditorAmountFrom;
        this.creditorAmountTo = creditorAmountTo;
        this.paymentId = paymentId;
        this.description = description;
        this.comment = comment;
        this.isSearchedByDate = isSearchedByDate;
        this.includeAdvancedSearch = includeAdvancedSearch;
    }

    /**
     * Yields an instance with every field null, which equals any other all-null instance and
     * hashes to 0.
     */
    public DepositInvoiceListRequestApiEntity() {
        this((byte) 0);
    }

    /**
     * Two instances are equal only when the other object is this class and all sixteen fields
     * match pairwise. The checks stop at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositInvoiceListRequestApiEntity)) {
            return false;
        }
        DepositInvoiceListRequestApiEntity other = (DepositInvoiceListRequestApiEntity) obj;
        // Intrinsics.areEqual is null-safe: two nulls count as equal and a null against a non-null
        // as unequal. Otherwise the first value's equals decides.
        if (!Intrinsics.areEqual((Object) this.depositNumber, (Object) other.depositNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.currency, (Object) other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.recordCount, (Object) other.recordCount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.startDate, (Object) other.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.endDate, (Object) other.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.includeDebtor, other.includeDebtor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.includeCreditor, other.includeCreditor)) {
            return false;
        }
        // BigDecimal equality includes scale, so a bound of 1.0 and one of 1.00 make two requests
        // unequal even though the numbers are the same.
        if (!Intrinsics.areEqual(this.debtorAmountFrom, other.debtorAmountFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debtorAmountTo, other.debtorAmountTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditorAmountFrom, other.creditorAmountFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditorAmountTo, other.creditorAmountTo)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.paymentId, (Object) other.paymentId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.comment, (Object) other.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSearchedByDate, other.isSearchedByDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.includeAdvancedSearch, other.includeAdvancedSearch)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals. A null contributes 0, and the running total is
     * multiplied by 31 after each field except the last, with int overflow simply wrapping.
     */
    @Override
    public final int hashCode() {
        String depositNumber = this.depositNumber;
        // Example: with only depositNumber set and every other field null, the result is
        // depositNumber.hashCode() times 31 to the fifteenth power, wrapped to int.
        int result = (depositNumber == null ? 0 : depositNumber.hashCode()) * 31;
        String currency = this.currency;
        result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
        String recordCount = this.recordCount;
        result = (result + (recordCount == null ? 0 : recordCount.hashCode())) * 31;
        String startDate = this.startDate;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        String endDate = this.endDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        Boolean includeDebtor = this.includeDebtor;
        result = (result + (includeDebtor == null ? 0 : includeDebtor.hashCode())) * 31;
        Boolean includeCreditor = this.includeCreditor;
        result = (result + (includeCreditor == null ? 0 : includeCreditor.hashCode())) * 31;
        BigDecimal debtorAmountFrom = this.debtorAmountFrom;
        result = (result + (debtorAmountFrom == null ? 0 : debtorAmountFrom.hashCode())) * 31;
        BigDecimal debtorAmountTo = this.debtorAmountTo;
        result = (result + (debtorAmountTo == null ? 0 : debtorAmountTo.hashCode())) * 31;
        BigDecimal creditorAmountFrom = this.creditorAmountFrom;
        result = (result + (creditorAmountFrom == null ? 0 : creditorAmountFrom.hashCode())) * 31;
        BigDecimal creditorAmountTo = this.creditorAmountTo;
        result = (result + (creditorAmountTo == null ? 0 : creditorAmountTo.hashCode())) * 31;
        String paymentId = this.paymentId;
        result = (result + (paymentId == null ? 0 : paymentId.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String comment = this.comment;
        result = (result + (comment == null ? 0 : comment.hashCode())) * 31;
        Boolean isSearchedByDate = this.isSearchedByDate;
        result = (result + (isSearchedByDate == null ? 0 : isSearchedByDate.hashCode())) * 31;
        Boolean includeAdvancedSearch = this.includeAdvancedSearch;
        return result + (includeAdvancedSearch == null ? 0 : includeAdvancedSearch.hashCode());
    }

    @Override
    public final String toString() {
        // The four amount fields print under labels ending in SelectedDateOrTime instead of their
        // field names, so this text does not match the JSON keys for those fields.
        return "DepositInvoiceListRequestApiEntity(depositNumber=" + this.depositNumber + ", currency=" + this.currency + ", recordCount=" + this.recordCount + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", includeDebtor=" + this.includeDebtor + ", includeCreditor=" + this.includeCreditor + ", debtorAmountFromSelectedDateOrTime=" + this.debtorAmountFrom + ", debtorAmountToSelectedDateOrTime=" + this.debtorAmountTo + ", creditorAmountFromSelectedDateOrTime=" + this.creditorAmountFrom + ", creditorAmountToSelectedDateOrTime=" + this.creditorAmountTo + ", paymentId=" + this.paymentId + ", description=" + this.description + ", comment=" + this.comment + ", isSearchedByDate=" + this.isSearchedByDate + ", includeAdvancedSearch=" + this.includeAdvancedSearch + ')';
    }
}
