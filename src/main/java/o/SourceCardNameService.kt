/*
 * Declares the suspend network call that sends the request with a header map and returns the
 * holder-name response.
 */
package o

import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameResponseDomainEntity

interface SourceCardNameService {
    suspend fun fetchName(
        header: Map<String, String>,
        entity: SourceCardNameRequestDomainEntity
    ): SourceCardNameResponseDomainEntity
}
