/*
 * Declares the suspend contract for a source card name inquiry: request headers and a request
 * entity in, the response entity out.
 */
package o

import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameResponseDomainEntity

interface SourceCardNameRepository {
    suspend fun inquireName(
        headers: Map<String, String>,
        data: SourceCardNameRequestDomainEntity,
    ): SourceCardNameResponseDomainEntity
}
