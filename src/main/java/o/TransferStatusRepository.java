/*
 * Java view of a Kotlin suspend call: fetchStatus sends a string map and a request, and returns
 * either the response or the suspension marker.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.common.TransferStatusRequestDomainEntity;
import mobile.banking.data.transfer.card.model.common.TransferStatusResponseDomainEntity;

public interface TransferStatusRepository {
    Object fetchStatus(Map<String, String> map, TransferStatusRequestDomainEntity transferStatusRequestDomainEntity, Continuation<? super TransferStatusResponseDomainEntity> continuation);
}
