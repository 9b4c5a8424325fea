/*
 * Identifies the cheque to revoke by sayad id and serial number.
 */
package mobile.banking.rest.entity.chakad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevokeChequeRequestEntity(
    var sayadId: String? = null,
    var chequeSerialNumber: String? = null
) : Parcelable
