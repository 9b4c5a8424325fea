/*
 * Both methods turn a domain OTP request into a web-service request, send it with the caller's
 * headers, and map the reply back into a domain response. The only collaborator either method
 * calls is the web service, and neither keeps state between calls, so they can run in any order.
 * Exceptions from the service call are not caught here and reach the caller.
 */
package o

import mobile.banking.data.transfer.deposit.api.abstraction.common.DepositTransferOTPWebService
import mobile.banking.data.transfer.deposit.model.common.OTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.common.OTPTransferResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferResponseDomainEntity

/**
 * Data layer implementation of OTP transfer API.
 *
 * Responsibilities:
 * - Isolate data logic and mapping in the data layer.
 * - Convert web service results to domain contracts.
 */
class OtpTransferApiImpl(
    private val webService: DepositTransferOTPWebService,
    private val resultHandler: ResultHandler,
    private val errorMapper: ErrorMapper,
    private val retryPolicy: RetryPolicy,
    private val timeProvider: TimeProvider
) : OtpTransferApi {

    /**
     * Requests a transfer OTP.
     */
    override suspend fun getTransferOtp(
        headers: Map<String, String>,
        request: OTPTransferRequestDomainEntity
    ): OTPTransferResponseDomainEntity {
        // The amount is normalized and then parsed to a Long, and it is null when normalization
        // yields null; a null transaction type stays null instead of being mapped to its number.
        val otpTransferRequest = OTPTransferRequestApiEntity(
            sourceCard = request.sourceCard,
            destinationIban = request.destinationIban,
            cvv2 = request.cvv2,
            StringNormalizer.normalize(request.amount)?.let { NumberParser.parseLong(it) },
            trxType = request.trxType?.getTrxTypeNumber()
        )

        val result = webService.getTransferOTP(headers, otpTransferRequest)

        // Map the response results to the domain model
        return OTPTransferResponseDomainEntity(
            result.id,
            result.expireTime?.let { LongFormatter.format(it) },
            result.message
        )
    }

    /**
     * Requests a POL transfer OTP.
     */
    override suspend fun getPolTransferOtp(
        headers: Map<String, String>,
        request: PolOTPTransferRequestDomainEntity
    ): PolOTPTransferResponseDomainEntity {
        // Here the amount is parsed without normalizing, while the IBAN and source PAN are
        // normalized.
        val polRequest = PolTransferRequest(
            amount = request.amount?.let { NumberParser.parseLong(it) },
            destinationIban = StringNormalizer.normalize(request.destinationIban),
            sourcePan = StringNormalizer.normalize(request.sourcePan),
            description = request.description
        )

        val result = webService.getPolTransferOTP(headers, polRequest)

        // The id and message are copied as they are, and the expire time is formatted only when
        // present, so a missing value stays null.
        return PolOTPTransferResponseDomainEntity(
            result.id,
            result.expireTime?.let { LongFormatter.format(it) },
            result.message
        )
    }
}
