/*
 * Declares the inquiry and confirmation coroutine calls for a deposit-to-digital transfer. Both
 * take a string map and the same request entity, and each completes through its Continuation with
 * its own response entity.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity;

public interface DepositToDigitalApi {
    Object confirm(Map<String, String> map, DepositToDigitalRequestDomainEntity depositToDigitalRequestDomainEntity, Continuation<? super DepositToDigitalConfirmResponseDomainEntity> continuation);

    Object inquire(Map<String, String> map, DepositToDigitalRequestDomainEntity depositToDigitalRequestDomainEntity, Continuation<? super DepositToDigitalInquiryResponseDomainEntity> continuation);
}
