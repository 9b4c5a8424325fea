package support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Written for the build from its callers (DepositBalanceModel, which parcels a list of them, and
 * its Gson adapter): one amount line of a deposit balance; the callers use none of its members.
 */
@Parcelize
class DepositAmountInfo : Parcelable
