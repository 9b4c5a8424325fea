/*
 * Holds a digital cheque deactivation reply: a numeric timestamp and two request identifiers.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeactivationDigitalChequeResponseEntity(

    var timestamp: Long? = null,

    var clientRequestId: String? = null,

    var requestTraceId: String? = null

) : Parcelable
