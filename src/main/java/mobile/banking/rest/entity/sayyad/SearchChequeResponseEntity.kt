/*
 * Holds a cheque search response, where every field is nullable and defaults to null.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be written to and read from a Parcel.
 */
@Parcelize
data class SearchChequeResponseEntity(
    var timestamp: Long? = null,

    var clientRequestId: String? = null,

    var count: String? = null,

    var chequesInfo: ArrayList<ChequesInfo>? = null,

    ) : Parcelable
