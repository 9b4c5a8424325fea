/*
 * Data source that forwards both Satchel Paya calls unchanged to the injected
 * SatchelPayaTransferApi, adding no mapping, caching or error handling. Each method follows the
 * Kotlin suspend convention of a trailing Continuation and an Object result.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity;
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferApiDataSource;

import o.onTouchEvent;
import o.setVisibleInt;

public final class SatchelPayaTransferApiDataSourceImpl implements SatchelPayaTransferApiDataSource {
    private final SatchelPayaTransferApi api;

    @onTouchEvent
    public SatchelPayaTransferApiDataSourceImpl(SatchelPayaTransferApi satchelPayaTransferApi) {
        // The constructor fails here when the api is null, so the forwarding methods below never
        // see a null api.
        Intrinsics.checkNotNullParameter(satchelPayaTransferApi, "");
        this.api = satchelPayaTransferApi;
    }

    /**
     * The string map and the request entity go through unchanged. The returned Object is either
     * the confirm response or the coroutine suspension marker, in which case the Continuation
     * receives the response later.
     */
    @Override // mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferApiDataSource
    public final Object satchelPayaConfirmService(Map<String, String> map, SatchelPayaRequestDomainEntity satchelPayaRequestDomainEntity, Continuation<? super SatchelPayaConfirmResponseDomainEntity> continuation) {
        return this.api.satchelPayaConfirm(map, satchelPayaRequestDomainEntity, continuation);
    }

    /**
     * This mirrors the confirm path with the same map and request type; only the called api method
     * and the response type differ.
     */
    @Override // mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferApiDataSource
    public final Object satchelPayaInquiryService(Map<String, String> map, SatchelPayaRequestDomainEntity satchelPayaRequestDomainEntity, Continuation<? super SatchelPayaInquiryResponseDomainEntity> continuation) {
        return this.api.satchelPayaInquiry(map, satchelPayaRequestDomainEntity, continuation);
    }
}
