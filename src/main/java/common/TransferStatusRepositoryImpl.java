/*
 * Repository that passes transfer status requests straight to an injected TransferStatusApi. It
 * has no logic of its own: the header map, the request entity and the coroutine continuation go
 * through unchanged, and the API call's result is returned. The constructor rejects a null API.
 */
package common;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.common.TransferStatusRequestDomainEntity;
import mobile.banking.data.transfer.card.model.common.TransferStatusResponseDomainEntity;

public final class TransferStatusRepositoryImpl implements TransferStatusRepository {
    private final TransferStatusApi delegate;

    @InjectConstructor
    public TransferStatusRepositoryImpl(TransferStatusApi api) {
        Intrinsics.checkNotNull(api, "");
        this.delegate = api;
    }

    @Override // common.TransferStatusRepository
    public final Object fetchTransferStatus(Map<String, String> map, TransferStatusRequestDomainEntity transferStatusRequestDomainEntity, Continuation<? super TransferStatusResponseDomainEntity> continuation) {
        return this.delegate.fetchTransferStatus(map, transferStatusRequestDomainEntity, continuation);
    }
}
