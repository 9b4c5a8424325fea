/*
 * Wraps three card-transfer OTP endpoints so callers get a Resource rather than the raw API
 * response. Each method passes its headers and body unchanged to the matching OtpApi method inside
 * safeApiCall, with the injected dispatcher. The class keeps no state, so the calls are
 * independent and need no order.
 */
package app

import o.IoDispatcher

import javax.inject.Inject
import mobile.banking.data.transfer.card.model.common.HarimOtpV1RequestDomainEntity
import mobile.banking.data.transfer.card.model.common.HarimOtpV1ResponseDomainEntity
import mobile.banking.data.transfer.card.model.common.HarimOtpV2RequestDomainEntity
import mobile.banking.data.transfer.card.model.common.HarimOtpV2ResponseDomainEntity
import mobile.banking.data.transfer.card.model.common.ShaparakOtpRequestDomainEntity
import mobile.banking.data.transfer.card.model.common.ShaparakOtpResponseDomainEntity

/** Sends the card transfer OTP requests through the API, each call run on the given dispatcher. */
class OtpRemoteImpl @Inject constructor(
    private val api: OtpApi,
    private val dispatcher: IoDispatcher
) : OtpRemote {
    /**
     * The Harim V1 request goes to api.requestOtpV1.
     */
    override suspend fun requestOtpV1(
        headers: Map<String, String>,
        body: HarimOtpV1RequestDomainEntity
    ): Resource<HarimOtpV1ResponseDomainEntity> =
        safeApiCall(dispatcher) { api.requestOtpV1(headers, body) }

    /**
     * Same wrapping as V1, with the V2 entity types.
     */
    override suspend fun requestOtpV2(
        headers: Map<String, String>,
        body: HarimOtpV2RequestDomainEntity
    ): Resource<HarimOtpV2ResponseDomainEntity> =
        safeApiCall(dispatcher) { api.requestOtpV2(headers, body) }

    /**
     * The Shaparak variant uses the same wrapping.
     */
    override suspend fun requestShaparakOtp(
        headers: Map<String, String>,
        body: ShaparakOtpRequestDomainEntity
    ): Resource<ShaparakOtpResponseDomainEntity> =
        safeApiCall(dispatcher) { api.requestShaparakOtp(headers, body) }
}
