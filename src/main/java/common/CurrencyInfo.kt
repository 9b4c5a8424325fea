package common

import support.CurrencyUtils

/**
 * For its caller (DepositInvoiceListViewModel): a currency by its numeric
 * ISO code. parse takes the code itself ("840", or "840M" for the exchange-market form) or the
 * currency's name as CurrencyUtils.getName gives it; anything else gives null.
 */
class CurrencyInfo(val isoCode: Int) {
    companion object {
        private val CODES = intArrayOf(364, 124, 156, 356, 392, 410, 512, 634, 643, 756, 784, 792, 826, 840, 978)

        @JvmStatic
        fun parse(value: String?): CurrencyInfo? {
            val text = value?.trim()
            if (text.isNullOrEmpty()) return null
            text.removeSuffix("M").toIntOrNull()?.let { return CurrencyInfo(it) }
            val code = CODES.firstOrNull { CurrencyUtils.getName(it.toString()) == text }
                ?: CODES.firstOrNull { CurrencyUtils.getName(it.toString() + "M") == text }
            return code?.let { CurrencyInfo(it) }
        }
    }
}
