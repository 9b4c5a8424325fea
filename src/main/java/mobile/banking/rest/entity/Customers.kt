/*
 * Describes one customer by name and identity fields, each nullable and defaulting to null.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Customers(
    var name: String? = null,

    var shahabId: String? = null,

    var idCode: String? = null,

    var idType: Int? = null,

    var idTypeDescription: String? = null

) : Parcelable
