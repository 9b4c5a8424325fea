/*
 * Declares two pairs of inquiry and confirm calls in the form Kotlin gives suspend functions. Each
 * takes a string map and a request entity, and receives its result through a Continuation.
 * Inquiries resume with the inquiry response type, and confirms resume with the confirm response
 * type.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity;

public interface SatchelDepositApi {
    /**
     * Has the same parameter and result types as inquireSatchelDeposit.
     */
    Object inquire(Map<String, String> map, SatchelDepositToDepositRequestDomainEntity satchelDepositToDepositRequestDomainEntity, Continuation<? super SatchelDepositToDepositInquiryResponseDomainEntity> continuation);

    /**
     * Has the same parameter and result types as confirmSatchelDeposit.
     */
    Object confirm(Map<String, String> map, SatchelDepositToDepositRequestDomainEntity satchelDepositToDepositRequestDomainEntity, Continuation<? super SatchelDepositToDepositConfirmResponseDomainEntity> continuation);

    Object inquireSatchelDeposit(
            Map<String, String> properties,
            SatchelDepositToDepositRequestDomainEntity domainEntity,
            Continuation<? super SatchelDepositToDepositInquiryResponseDomainEntity> continuation);

    Object confirmSatchelDeposit(
            Map<String, String> properties,
            SatchelDepositToDepositRequestDomainEntity domainEntity,
            Continuation<? super SatchelDepositToDepositConfirmResponseDomainEntity> continuation);
}
