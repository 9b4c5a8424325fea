/*
 * Parcelable holder for a deposit's balance result, which can be passed between Android
 * components.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import support.DepositAmountInfo

/**
 * Every field defaults to null, so callers must null-check each one.
 */
@Parcelize
data class DepositBalanceModel(
        var depositAmountInfos: ArrayList<DepositAmountInfo>? = null,
        var depositNumber: String? = null,
        var message: String? = null,
        var rsCode: String? = null,
        var isSuccess: Boolean? = null) : Parcelable
