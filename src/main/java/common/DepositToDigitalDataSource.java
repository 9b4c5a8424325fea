/*
 * Declares two coroutine-style calls, confirm and inquiry, each taking a string map and a
 * deposit-to-digital request. Each returns Object because of the Kotlin continuation convention:
 * either the response entity or a suspension marker.
 */
package common;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity;

public interface DepositToDigitalDataSource {
    /**
     * The continuation receives the confirm response when the call suspends.
     */
    Object confirm(Map<String, String> map, DepositToDigitalRequestDomainEntity depositToDigitalRequestDomainEntity, Continuation<? super DepositToDigitalConfirmResponseDomainEntity> continuation);

    Object inquiry(Map<String, String> map, DepositToDigitalRequestDomainEntity depositToDigitalRequestDomainEntity, Continuation<? super DepositToDigitalInquiryResponseDomainEntity> continuation);
}
