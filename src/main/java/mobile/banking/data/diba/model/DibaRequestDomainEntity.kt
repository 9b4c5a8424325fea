/*
 * Holds one optional, mutable sayadId for a request, null by default.
 */
package mobile.banking.data.diba.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class DibaRequestDomainEntity(
    var sayadId: String? = null,
)
