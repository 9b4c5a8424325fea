/*
 * Contract for fetching a transfer status from a string map and a request entity in Kotlin suspend
 * style, with the result arriving through the continuation.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.common.TransferStatusRequestDomainEntity;
import mobile.banking.data.transfer.card.model.common.TransferStatusResponseDomainEntity;

public interface TransferStatusSource {
    Object fetchTransferStatus(Map<String, String> map,
                               TransferStatusRequestDomainEntity transferStatusRequestDomainEntity,
                               Continuation<? super TransferStatusResponseDomainEntity> continuation);
}
