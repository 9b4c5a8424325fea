/*
 * Requests one-time passwords from three HarimOtpWebService endpoints: Harim V1, Harim V2 and
 * Shaparak. Each method builds a request entity from the domain request and suspends on the web
 * call with the caller's cookies. It then copies the reply into a domain response. The methods
 * keep no mutable state of their own and can be called in any order; only the Shaparak path reads
 * the shared SourceCardCache. Every path runs deviceId through TextNormalizer.normalize before
 * sending, and a null otp in a reply stays null instead of reaching DateFormatter.
 */
package o

import mobile.banking.data.transfer.card.api.abstraction.common.HarimOtpWebService
import mobile.banking.data.transfer.card.model.common.HarimOtpV1RequestDomainEntity
import mobile.banking.data.transfer.card.model.common.HarimOtpV1ResponseDomainEntity
import mobile.banking.data.transfer.card.model.common.HarimOtpV2RequestDomainEntity
import mobile.banking.data.transfer.card.model.common.HarimOtpV2ResponseDomainEntity
import mobile.banking.data.transfer.card.model.common.ShaparakOtpRequestDomainEntity
import mobile.banking.data.transfer.card.model.common.ShaparakOtpResponseDomainEntity

class CardOtpServiceImpl @InjectConstructor constructor(
    private val harimOtpWebService: HarimOtpWebService,
    private val harimOtpV1RequestMapper: HarimOtpV1RequestMapper,
    private val harimOtpV1ResponseMapper: HarimOtpV1ResponseMapper,
    private val harimOtpV2RequestMapper: HarimOtpV2RequestMapper,
    private val harimOtpV2ResponseMapper: HarimOtpV2ResponseMapper,
    private val shaparakOtpRequestMapper: ShaparakOtpRequestMapper,
    private val shaparakOtpResponseMapper: ShaparakOtpResponseMapper
) : CardOtpService {

    override suspend fun getHarimOtpV1(
        cookies: Map<String, String>, requestEntity: HarimOtpV1RequestDomainEntity
    ): HarimOtpV1ResponseDomainEntity {
        // Only deviceId is normalized here; clientId is sent exactly as the caller gave it.
        val deviceAndClientIdEntity = DeviceAndClientIdEntity(
            deviceId = TextNormalizer.normalize(requestEntity.deviceId),
            clientId = requestEntity.clientId
        )
        // Nothing here catches an exception from the web call, so any failure propagates to the
        // caller unchanged.
        val service = harimOtpWebService.harimOtpV1Service(cookies, deviceAndClientIdEntity)
        return HarimOtpV1ResponseDomainEntity(
            otp = service.otp?.let { DateFormatter.format(it) },
            creationDate = service.creationDate,
            expirationDate = service.expirationDate,
            remaining = service.remaining,
            mobileNumber = service.mobileNumber
        )
    }

    override suspend fun getHarimOtpV2(
        cookies: Map<String, String>, requestEntity: HarimOtpV2RequestDomainEntity
    ): HarimOtpV2ResponseDomainEntity {
        // Unlike V1, this request also carries the amount and the mobile number's title, which is
        // null when the request has no mobileNumber.
        val harimOtpV2Entity = HarimOtpV2Entity(
            deviceId = TextNormalizer.normalize(requestEntity.deviceId),
            amount = requestEntity.amount,
            clientId = requestEntity.clientId,
            mobileNumber = requestEntity.mobileNumber?.title
        )
        val service = harimOtpWebService.harimOtpV2Service(cookies, harimOtpV2Entity)
        return HarimOtpV2ResponseDomainEntity(
            otp = service.otp?.let { DateFormatter.format(it) },
            hashedMobile = service.hashedMobile,
            creationDate = service.creationDate,
            expirationDate = service.expirationDate
        )
    }

    override suspend fun getShaparakOtp(
        cookies: Map<String, String>, requestEntity: ShaparakOtpRequestDomainEntity
    ): ShaparakOtpResponseDomainEntity {
        // Both deviceId and clientNationalCode are normalized here, and the mobile number is sent
        // by its name rather than its title as in V2.
        val entity = ShaparakOtpRequestEntity(
            deviceId = TextNormalizer.normalize(requestEntity.deviceId),
            cardNumber = requestEntity.cardNumber,
            clientId = requestEntity.clientId,
            clientNationalCode = TextNormalizer.normalize(requestEntity.clientNationalCode),
            mobileNumber = requestEntity.mobileNumber?.name,
            // Account number of the saved source card matching the requested card number
            clientAccount = requestEntity.cardNumber?.let {
                // Takes the first saved card whose cardNumber equals the requested one.
                // clientAccount stays null when the request has no card number, the cache returns
                // null or no card matches. With duplicate card numbers, only the first in the
                // map's value order counts.
                SourceCardCache.getCards()?.values?.firstOrNull { savedOldCard ->
                    savedOldCard?.cardNumber == requestEntity.cardNumber
                }?.accountNumber
            },
            purchaseDetails = requestEntity.purchaseDetails
        )
        val service = harimOtpWebService.shaparakOtpService(cookies, entity)
        // Only this reply passes expirationDate, when present, through
        // DateFormatter.formatWithOptions; the Harim replies copy their dates untouched.
        return ShaparakOtpResponseDomainEntity(
            otp = service.otp?.let { DateFormatter.format(it) },
            cardSerial = service.cardSerial,
            ibanSerial = service.ibanSerial,
            mobileNumber = service.mobileNumber,
            expirationDate = service.expirationDate?.let { DateFormatter.formatWithOptions(it) }
        )
    }

}
