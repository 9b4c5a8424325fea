/*
 * Implements the Satna data source by forwarding each call to an injected API service. Both
 * operations take a string map and a request entity and follow the Kotlin coroutine convention of
 * ending with a Continuation. The service's return value, which is either the result or the
 * coroutine suspension marker, is passed back unchanged.
 */
package o;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.tosheba.SatnaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity;

public final class SatnaRemoteDataSource implements SatnaDataSource {
    private final SatnaApiService satnaService;

    /**
     * Built by the dependency-injection container, and rejects a null service.
     */
    @Inject
    public SatnaRemoteDataSource(SatnaApiService satnaApiService) {
        Intrinsics.checkNotNullParameter(satnaApiService, "");
        this.satnaService = satnaApiService;
    }

    @Override
    public final Object satnaConfirm(Map<String, String> map, SatnaRequestDomainEntity satnaRequestDomainEntity, Continuation<? super SatnaConfirmResponseDomainEntity> continuation) {
        // Pure pass-through with no mapping or error handling, so any exception from the service
        // reaches the caller.
        return this.satnaService.confirm(map, satnaRequestDomainEntity, continuation);
    }

    @Override
    public final Object satnaInquiry(Map<String, String> map, SatnaRequestDomainEntity satnaRequestDomainEntity, Continuation<? super SatnaInquiryResponseDomainEntity> continuation) {
        return this.satnaService.inquiry(map, satnaRequestDomainEntity, continuation);
    }
}
