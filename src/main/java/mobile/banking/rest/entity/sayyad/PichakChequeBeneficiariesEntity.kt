/*
 * Parcelable beneficiary record with national code, customer type and first and last name; there
 * are no defaults, so every argument must be passed.
 */
package mobile.banking.rest.entity.sayyad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PichakChequeBeneficiariesEntity(
    var nationalCode: String?,
    var customerType: String?,
    var firstName: String?,
    var lastName: String?
) : Parcelable
