package support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * For its callers (DepositBalanceModel, which parcels a list of them, and its Gson
 * adapter; DepositListViewModel.updateDepositAmounts and ApplicationViewModel, which copy the first one's
 * amount, currency and withdrawable amount onto the Deposit): one amount line of a deposit balance.
 */
@Parcelize
class DepositAmountInfo(
    var amount: String? = null,
    var currency: String? = null,
    var withdrawableAmount: String? = null
) : Parcelable
