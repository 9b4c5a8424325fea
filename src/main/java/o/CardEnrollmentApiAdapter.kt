/*
 * Exposes the Shaparak card operations (provisioning, enrollment, inquiry, reactivation and
 * source-card editing) through one interface, adding no logic of its own. Each method forwards its
 * arguments unchanged to the injected data source and returns that result as is, so validation,
 * error mapping and session handling all happen in the data source. No state is kept between
 * calls, and no call order is imposed here.
 */
package o

import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity

/**
 * Implements ShaparakCardApi by delegating each call to the Shaparak card data source.
 */
class CardEnrollmentApiAdapter @onTouchEvent constructor(
    private val api: ShaparakCardDataSource
) : ShaparakCardApi {

    /**
     * Only this call is authorized by a token string; the other four calls carry a cookie map
     * instead.
     */
    override suspend fun provisionCard(
        authToken: String,
        requestEntity: ShaparakProvisioningRequestDomainEntity
    ): ShaparakProvisioningResponseDomainEntity {
        return api.provisionCard(authToken, requestEntity)
    }

    /**
     * A null cookie map or PAN is passed on unchecked, and nothing is caught here, so any
     * exception from the data source reaches the caller.
     */
    override suspend fun enrollCard(
        cookieMap: Map<String, String?>?,
        panNumber: String?
    ): ShaparakCardEnrollmentResponseDomainEntity {
        return api.enrollCard(cookieMap, panNumber)
    }

    override suspend fun inquireCard(
        cookieMap: Map<String, String?>?,
        requestEntity: ShaparakInquiryCardRequestDomainEntity
    ): ShaparakInquiryCardResponseDomainEntity {
        return api.inquireCard(cookieMap, requestEntity)
    }

    /**
     * Takes the same arguments as enrollCard but yields a reactivation response.
     */
    override suspend fun reactivateCard(
        cookieMap: Map<String, String?>?,
        panNumber: String?
    ): ShaparakReactivationResponseDomainEntity {
        return api.reactivateCard(cookieMap, panNumber)
    }

    override suspend fun editSourceCard(
        cookieMap: Map<String, String?>?,
        requestEntity: ShaparakEditSourceCardRequestDomainEntity
    ): ShaparakEditSourceCardResponseDomainEntity {
        return api.editSourceCard(cookieMap, requestEntity)
    }
}
