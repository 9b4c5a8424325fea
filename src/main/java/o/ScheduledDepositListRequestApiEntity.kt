/*
 * Gson request body that filters a scheduled deposit list by deposit number, two date ranges and
 * an amount range, all of them optional. The fields are private and set only through the
 * constructor. The equals, hashCode and toString methods cover all seven fields.
 */
package o

import com.google.gson.annotations.SerializedName

class ScheduledDepositListRequestApiEntity(
    @SerializedName("depositNumber")
    private var depositNumber: String? = null,
    @SerializedName("dateFrom")
    private var dateFrom: String? = null,
    @SerializedName("dateTo")
    private var dateTo: String? = null,
    @SerializedName("dateSendFrom")
    private var dateSendFrom: String? = null,
    @SerializedName("dateSendTo")
    private var dateSendTo: String? = null,
    @SerializedName("maxAmount")
    private var maxAmount: Int? = null,
    @SerializedName("minAmount")
    private var minAmount: Int? = null,
) {
    override fun toString(): String = "ScheduledDepositListRequestApiEntity(depositNumber=$depositNumber, dateFrom=$dateFrom, dateTo=$dateTo, dateSendFrom=$dateSendFrom, dateSendTo=$dateSendTo, maxAmount=$maxAmount, minAmount=$minAmount)"

    /**
     * Compares every field, so two requests with identical filters are equal and also produce the
     * same hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduledDepositListRequestApiEntity) return false

        if (depositNumber != other.depositNumber) return false
        if (dateFrom != other.dateFrom) return false
        if (dateTo != other.dateTo) return false
        if (dateSendFrom != other.dateSendFrom) return false
        if (dateSendTo != other.dateSendTo) return false
        if (maxAmount != other.maxAmount) return false
        if (minAmount != other.minAmount) return false

        return true
    }

    /**
     * Uses the 31-multiplier fold over the fields in declaration order, counting a null as 0. For
     * example, with only depositNumber set the result is its hash times 31 to the sixth power,
     * with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = depositNumber?.hashCode() ?: 0
        result = 31 * result + (dateFrom?.hashCode() ?: 0)
        result = 31 * result + (dateTo?.hashCode() ?: 0)
        result = 31 * result + (dateSendFrom?.hashCode() ?: 0)
        result = 31 * result + (dateSendTo?.hashCode() ?: 0)
        result = 31 * result + (maxAmount?.hashCode() ?: 0)
        result = 31 * result + (minAmount?.hashCode() ?: 0)
        return result
    }
}
