/*
 * Parcelable holder for a timestamped list of deposit close responses.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The defaults give an empty list and a new error message, so neither property starts out null.
 */
@Parcelize
data class DepositCloseListResponseModel(
        var timestamp: Long = 0,
        var requests: List<DepositCloseResponseModel> = mutableListOf(),
        var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage()) :
        Parcelable
