package shared

import java.math.BigDecimal

/**
 * Written for the build from its callers (DepositInvoiceInputFormViewModel's amount field, o.BrokerPermissionAdapter): the
 * largest amount in rials that the app's amount fields take (its digits bound the field), which is also where a broker's
 * withdrawal permission counts as unlimited (a maximum at or above it is shown as no limit). The bank's own figure is not
 * in the source.
 */
object AmountLimits {
    private val MAX_AMOUNT = BigDecimal("999999999999999")

    @JvmStatic
    fun getMaxAmount(): BigDecimal = MAX_AMOUNT

    @JvmStatic
    fun getUnlimitedThreshold(): BigDecimal = MAX_AMOUNT
}
