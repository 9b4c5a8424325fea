/*
 * Request entity carrying the national code of the agent to delete, which is null by default.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteAgentsRequestEntity(

    var agentNationalCode: String? = null

) : Parcelable
