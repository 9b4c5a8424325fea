/*
 * Parcelable reply to a deposit close request, carrying a timestamp and an error message.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositCloseResponseEntity(
        var timestamp: Long = 0,
        var errorResponseMessage: ErrorResponseMessage = ErrorResponseMessage()) : Parcelable
