/*
 * Declares two Kotlin suspend calls that each send a request entity along with a string map, one
 * to inquire and one to confirm. Each returns Object because a suspended call may return the
 * coroutine-suspended marker instead of the response.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity;

public interface SatchelSatnaApi {

    Object confirm(Map<String, String> map, SatchelSatnaRequestDomainEntity satchelSatnaRequestDomainEntity, Continuation<? super SatchelSatnaConfirmResponseDomainEntity> continuation);

    Object inquire(Map<String, String> map, SatchelSatnaRequestDomainEntity satchelSatnaRequestDomainEntity, Continuation<? super SatchelSatnaInquiryResponseDomainEntity> continuation);
}
