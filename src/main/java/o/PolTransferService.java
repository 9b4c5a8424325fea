/*
 * Declares the Pol transfer pair: inquire and confirm, both taking the same PolRequestDomainEntity
 * type. They are suspend-style calls with a string map and a Continuation.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.tosheba.PolConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity;

public interface PolTransferService {
    Object confirm(Map<String, String> map, PolRequestDomainEntity polRequestDomainEntity, Continuation<? super PolConfirmResponseDomainEntity> continuation);

    Object inquire(Map<String, String> map, PolRequestDomainEntity polRequestDomainEntity, Continuation<? super PolInquiryResponseDomainEntity> continuation);
}
