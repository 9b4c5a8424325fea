/*
 * Parcelable request to close a deposit, either fully or by a partial amount.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositCloseRequestEntity(
        var partialClose: Boolean = false,
        var partialAmount: Int = 0,
        var srcDeposit: String = "",
        var tempDeposit: String = ""
):Parcelable
