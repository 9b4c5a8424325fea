/*
 * Implements PolTransferService by passing each call to the injected PolTransferApi. inquire goes
 * to the API's inquiry method and confirm to its confirm method, each with the same string map and
 * request entity. Both are suspending calls in continuation form, so the returned Object is
 * exactly what the API call returns.
 */
package o;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.tosheba.PolConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity;

public final class PolTransferDataSourceAdapter implements PolTransferService {
    @Inject
    public PolTransferDataSourceAdapter(PolTransferApi polTransferApi) {
        // Rejects a null API when the adapter is built, so later calls cannot fail on a missing
        // API.
        Intrinsics.checkNotNullParameter(polTransferApi, "");
        this.polTransferApi = polTransferApi;
    }

    @Override
    public final Object inquire(Map<String, String> map, PolRequestDomainEntity polRequestDomainEntity, Continuation<? super PolInquiryResponseDomainEntity> continuation) {
        // The inquiry and confirm steps share one request type but return different response
        // entities.
        return this.polTransferApi.inquiry(map, polRequestDomainEntity, continuation);
    }

    @Override
    public final Object confirm(Map<String, String> map, PolRequestDomainEntity polRequestDomainEntity, Continuation<? super PolConfirmResponseDomainEntity> continuation) {
        return this.polTransferApi.confirm(map, polRequestDomainEntity, continuation);
    }

    private final PolTransferApi polTransferApi;
}
