/*
 * Looks up the owner name of a source card. It copies the PIN2 dynamic value and encryption key
 * from the domain request into a web request, and passes the secretKey map along with it. The
 * reply is then converted into a domain entity holding a formatted timestamp.
 */
package o

import mobile.banking.data.card.source.add.inquiryname.api.abstraction.SourceCardNameWebService
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameResponseDomainEntity

class SourceCardNameRepository @InjectConstructor constructor(
    private val webService: SourceCardNameWebService,
    private val pin2DynamicTextApi: Pin2DynamicTextApi,
    private val mapper: SourceCardNameMapper
) : SourceCardNameDataSource {

    override suspend fun fetchSourceCardName(
        secretKey: Map<String, String>,
        request: SourceCardNameRequestDomainEntity
    ): SourceCardNameResponseDomainEntity {
        val sourceCardNameRequest = SourceCardNameRequest(
            request.pin2DynamicValue,
            request.pin2encryptKey
        )
        val sourceCardNameWebService = webService.getSourceCardName(
            secretKey,
            sourceCardNameRequest
        )
        // A null timestamp stays null rather than being formatted, while the owner name and status
        // are copied exactly as received.
        return SourceCardNameResponseDomainEntity(
            sourceCardNameWebService.timestamp?.let { DateFormatter.format(it) },
            sourceCardNameWebService.ownerName,
            sourceCardNameWebService.status
        )
    }
}
