/*
 * Immutable request model that pairs an optional comment with a uniqueField and an
 * invoiceTransactionDate, each null unless set.
 */
package mobile.banking.data.invoice.deposit.api.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class DepositInvoiceCommentRequestApiEntity(
    val uniqueField: Long? = null,
    val invoiceTransactionDate: String? = null,
    val comment: String? = null,
)
