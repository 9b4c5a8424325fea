/*
 * Coroutine-style contract for five card operations: enrolling, provisioning, reactivating,
 * editing the source card and inquiring about a card. Each method takes a Continuation as its last
 * parameter and returns Object, which is the Kotlin suspend calling convention. Under that
 * convention the return value is either the result or the suspension marker.
 */
package app;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardRequestDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardResponseDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardRequestDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity;

public interface ShaparakCardService {
    Object enrollCard(Map<String, String> headers, String value, Continuation<? super ShaparakCardEnrollmentResponseDomainEntity> continuation);

    /**
     * provisionCard is the only method here that takes no header map.
     */
    Object provisionCard(String value, ShaparakProvisioningRequestDomainEntity request, Continuation<? super ShaparakProvisioningResponseDomainEntity> continuation);

    Object reactivateCard(Map<String, String> headers, String value, Continuation<? super ShaparakReactivationResponseDomainEntity> continuation);

    Object editSourceCard(Map<String, String> headers, ShaparakEditSourceCardRequestDomainEntity request, Continuation<? super ShaparakEditSourceCardResponseDomainEntity> continuation);

    Object inquiryCard(Map<String, String> headers, ShaparakInquiryCardRequestDomainEntity request, Continuation<? super ShaparakInquiryCardResponseDomainEntity> continuation);
}
