/*
 * Holds a nullable branch code, name and samCode, Parcelable so it can travel in Android Bundles.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerBranch(
    var code: String? = null,
    var name: String? = null,
    var samCode: String? = null
) : Parcelable
