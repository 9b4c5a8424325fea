/*
 * Contract for Shaparak card operations: editing and adding a source card, provisioning,
 * enrollment and reactivation, each reported as an ApiResult. Methods with a Continuation as the
 * last parameter follow the Kotlin suspend calling convention. Their Object return is either the
 * result or the coroutine suspension marker, and the continuation receives the result when the
 * work resumes.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardRequestDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardResponseDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity;
import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity;
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity;

public interface ShaparakCardDelegate {

    Object editShaparakSourceCard(ShaparakEditSourceCardRequestDomainEntity shaparakEditSourceCardRequestDomainEntity, Continuation<? super ApiResult<ShaparakEditSourceCardResponseDomainEntity>> continuation);

    Object provisionShaparakCard(ShaparakProvisioningRequestDomainEntity shaparakProvisioningRequestDomainEntity, Continuation<? super ApiResult<ShaparakProvisioningResponseDomainEntity>> continuation);

    /**
     * Returns a Flow instead of suspending, so results arrive as emissions to whoever collects it.
     */
    Flow<ApiResult<ShaparakCardEnrollmentResponseDomainEntity>> enrollShaparakCard(String str);

    Object reactivateShaparakCard(String str, Continuation<? super ApiResult<ShaparakReactivationResponseDomainEntity>> continuation);

    Object addNewSourceCard(AddNewSourceCardRequestDomainEntity addNewSourceCardRequestDomainEntity, Continuation<? super ApiResult<ShaparakInquiryCardResponseDomainEntity>> continuation);

}
