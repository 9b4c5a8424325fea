/*
 * Mutable request model for a deposit invoice list query, covering account, currency, count, date
 * range, debtor and creditor flags with amount bounds, and text filters. Every field starts null,
 * so callers set only what a query needs.
 */
package mobile.banking.data.invoice.deposit.api.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Gson writes the four amount bounds under their shorter SerializedName keys, so
 * debtorAmountToSelectedDateOrTime is sent as debtorAmountTo. With default Gson settings, fields
 * left null are omitted from the JSON.
 */
@Keep
@StabilityInferred(parameters = 0)
data class DepositInvoiceListRequestApiEntity(
    var depositNumber: String? = null,
    var currency: String? = null,
    var recordCount: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var includeDebtor: Boolean? = null,
    var includeCreditor: Boolean? = null,
    @SerializedName("debtorAmountFrom")
    var debtorAmountFromSelectedDateOrTime: BigDecimal? = null,
    @SerializedName("debtorAmountTo")
    var debtorAmountToSelectedDateOrTime: BigDecimal? = null,
    @SerializedName("creditorAmountFrom")
    var creditorAmountFromSelectedDateOrTime: BigDecimal? = null,
    @SerializedName("creditorAmountTo")
    var creditorAmountToSelectedDateOrTime: BigDecimal? = null,
    var paymentId: String? = null,
    var description: String? = null,
    var comment: String? = null,
    var isSearchedByDate: Boolean? = null,
    var includeAdvancedSearch: Boolean? = null,
)
