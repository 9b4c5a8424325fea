/*
 * Implements SatchelSatnaTransferContract by building request DTOs from a
 * SatchelSatnaRequestDomainEntity, calling the injected web service and mapping each response back
 * to a domain entity. inquire and confirm pass the caller's headers through unchanged and suspend
 * only on their web-service call. The class holds no mutable state, so nothing here makes callers
 * run inquire before confirm. No exceptions are caught, so web-service failures reach the caller.
 */
package o

import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferWebService
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity

class SatchelSatnaTransferRepository @InjectedConstructor constructor(
    private val webService: SatchelSatnaTransferWebService,
    private val inquiryRequestMapper: InquiryRequestMapper,
    private val inquiryResponseMapper: InquiryResponseMapper,
    private val confirmRequestMapper: ConfirmRequestMapper,
    private val confirmResponseMapper: ConfirmResponseMapper
) : SatchelSatnaTransferContract {

        override suspend fun inquire(
            headers: Map<String, String?>,
            request: SatchelSatnaRequestDomainEntity
        ): SatchelSatnaInquiryResponseDomainEntity {
            // Reads only the inquiry fields. The source deposit and destination sheba go through
            // toPersianNumber, and amount, description and paymentId are copied as they are.
            val inquiryRequest = SatchelSatnaRequestDto(
                request.inquirySourceDeposit.toPersianNumber(),
                request.inquiryDestinationSheba.toPersianNumber(),
                request.amount,
                request.description,
                request.paymentId
            )
            // Inside run, the names below are fields of the web-service response.
            return webService.satchelSatnaInquiryService(headers, inquiryRequest).run {
                // A null datetime leaves the date null without calling DateFormatter. A null
                // sourceInfo becomes an empty list.
                SatchelSatnaInquiryResponseDomainEntity(
                    datetime?.toLong()?.let { DateFormatter.format(it) },
                    finalURL,
                    GUID,
                    with(DestinationNamesMapper) { sourceInfo.toDestinationNames() },
                    finalQstprv,
                    sessionKey
                )
            }
        }

        /**
         * Takes the same request type as inquire but reads the non-inquiry fields, such as
         * sourceDepositNo and destinationSheba.
         */
        override suspend fun confirm(
            headers: Map<String, String?>,
            request: SatchelSatnaRequestDomainEntity
        ): SatchelSatnaConfirmResponseDomainEntity {
            return webService.satchelSatnaConfirmService(
                headers,
                request.run {
                    // The deposit number, sheba and paymentReference go through toPersianNumber, a
                    // null password stays null, and the other fields are copied in constructor
                    // order.
                    SatchelSatnaConfirmRequestDto(
                        appInfo,
                        amount,
                        sourceDepositNo.toPersianNumber(),
                        destinationSheba.toPersianNumber(),
                        paymentDate,
                        // the password is only sent encrypted
                        password?.let { ValueEncryptor.encrypt(it, ValueEncryptor.defaultKey(), false) },
                        processingNodeCode,
                        paymentReference.toPersianNumber(),
                        reasonCode,
                        trackingCode,
                        uniqueCode,
                        mobileNumber,
                        otp,
                        verifyCode,
                        description,
                        verifyName,
                        saveDestination,
                        useOtp
                    )
                }
            ).run {
                // A null enqTime gives a null time, and sessionKey and uniqueCode go through
                // toGEO.
                SatchelSatnaConfirmResponseDomainEntity(
                    enqTime?.toLong()?.let { DateFormatter.format(it) },
                    finalResult,
                    nameOfBeneficiary?.let { DateFormatter.formatDateString(it) },
                    result,
                    retryCount,
                    sessionKey.toGEO(),
                    uniqueCode.toGEO(),
                    verifyNameFlag
                )
            }
        }
}
