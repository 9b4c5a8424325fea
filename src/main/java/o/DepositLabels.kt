/*
 * Supplies fixed Persian labels for deposit screens: status filter items numbered 0 to 5, an "all
 * deposits" label that depends on the filter type, and transfer-type names looked up by number.
 */
package o

import android.content.Context

internal object DepositLabels {
    fun statusItems(): ArrayList<StatusItem> {
        val items = ArrayList<StatusItem>()
        // If any exception occurs, it is logged and the items added so far are still returned.
        try {
            items.add(StatusItem(0, "همه", 0, 0))
            items.add(StatusItem(1, "ثبت شده", 0, 0))
            items.add(StatusItem(2, "تایید شده", 0, 0))
            items.add(StatusItem(3, "رد شده", 0, 0))
            items.add(StatusItem(4, "در حال بررسی", 0, 0))
            items.add(StatusItem(5, "لغو شده توسط کاربر", 0, 0))
        } catch (e: Exception) {
            e.message
            ErrorLogger.logError()
        }
        return items
    }

    fun filterLabel(context: Context, label: String, filterType: Int): String {
        // Only the EVERYTHINGS key is replaced. Filter types 1, 2 and 3 each pick a suffix, and
        // any other type gets none; for example, 2 appends "های خود".
        if (label == "EVERYTHINGS") {
            val suffix = when (filterType) {
                1 -> "ها"
                2 -> "های خود"
                3 -> "خاص"
                else -> ""
            }
            return "تمامی سپرده\u200c$suffix"
        }
        return label
    }

    fun transferTypeLabel(type: Int): String {
        // Any number outside 1 to 7 gives the undetermined label.
        return when (type) {
            1 -> "انتقال وجه داخلی"
            2 -> "ساتنا"
            3 -> "پایا"
            4 -> "حواله بین بانکی (پایا و ساتنا)"
            5 -> "ثبت دستور پرداخت الکترونیک"
            6 -> "ثبت درخواست کارتابلی"
            7 -> "امضای درخواست کارتابلی"
            else -> "نامشخص"
        }
    }
}
