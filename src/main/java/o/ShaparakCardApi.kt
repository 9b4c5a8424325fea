/*
 * Declares the suspending calls for Shaparak card operations: reactivation, provisioning,
 * source-card editing, enrollment and inquiry. Each call returns its own response entity.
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

interface ShaparakCardApi {

    /**
     * Takes the request body as an already serialized string rather than a typed entity, unlike
     * editSourceCard and inquire.
     */
    suspend fun reactivate(
        headers: Map<String, String>,
        requestBody: String
    ): ShaparakReactivationResponseDomainEntity

    /**
     * This is the only call that takes a single authorization string instead of a header map.
     */
    suspend fun provision(
        authorization: String,
        params: ShaparakProvisioningRequestDomainEntity
    ): ShaparakProvisioningResponseDomainEntity

    suspend fun editSourceCard(
        headers: Map<String, String>,
        params: ShaparakEditSourceCardRequestDomainEntity
    ): ShaparakEditSourceCardResponseDomainEntity

    /**
     * Like reactivate, it sends a raw string body.
     */
    suspend fun enroll(
        headers: Map<String, String>,
        requestBody: String
    ): ShaparakCardEnrollmentResponseDomainEntity

    suspend fun inquire(
        headers: Map<String, String>,
        requestBody: ShaparakInquiryCardRequestDomainEntity
    ): ShaparakInquiryCardResponseDomainEntity
}
