/*
 * Holds a revoke response's timestamp and ids; @Parcelize generates its Parcelable implementation.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevokeChequeResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var requestId: String? = null
) : Parcelable
