/*
 * Sends a tracking-number inquiry to the web service and turns the raw reply into a
 * DibaResponseDomainEntity. Only the request's tracking number goes into the outgoing DTO. The
 * reply's code, message and reference pass through unchanged. The optional owner block is rebuilt,
 * with each item converted by the injected owner mapper, and the timestamp is formatted.
 */
package o

import javax.inject.Inject
import mobile.banking.data.diba.api.abstraction.DibaWebService
import mobile.banking.data.diba.model.ChequeInquiryByCreditDomainEntity
import mobile.banking.data.diba.model.DibaResponseDomainEntity

class DibaInquiryRepository @Inject constructor(
    private val dibaWebService: DibaWebService,
    private val responseMapper: ResponseMapper,
    private val inquiryMapper: InquiryMapper
) : DibaInquirySource {
    /**
     * Suspends while the web service call runs, and any exception it throws reaches the caller
     * uncaught.
     */
    override suspend fun inquire(
        headerMap: Map<String, String>,
        dibaInquiryByCreditRequestDto: InquiryRequest
    ): DibaResponseDomainEntity {
        val response = dibaWebService.inquiryDiba(
            headerMap,
            InquiryRequestDto(dibaInquiryByCreditRequestDto.trackingNumber)
        )
        return DibaResponseDomainEntity(
            code = response.code,
            message = response.message,
            owner = response.owner?.let { owner ->
                val ownerDomainEntity = owner.items?.map { item ->
                    inquiryMapper.ownerMapper.map(item)
                }
                ChequeInquiryByCreditDomainEntity(
                    title = owner.title,
                    amountRial = owner.date,
                    dateTime = owner.code,
                    trackingNumber = owner.status,
                    owner = ownerDomainEntity
                )
            },
            time = response.timestamp
                ?.toLong()
                ?.let { TimestampFormatter.format(it) },
            reference = response.reference
        )
    }
}
