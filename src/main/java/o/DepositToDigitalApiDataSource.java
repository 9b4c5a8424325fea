/*
 * Backs DepositToDigitalDataSource by forwarding each call, unchanged, to the injected
 * DepositToDigitalApi. Both methods pass the header map, the request entity and the Continuation
 * straight through. They return whatever the suspend call returns: the response entity, or
 * Kotlin's suspension marker when the call suspends.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import javax.inject.Inject;

import common.DepositToDigitalDataSource;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity;

public final class DepositToDigitalApiDataSource implements DepositToDigitalDataSource {
    private final DepositToDigitalApi apiService;

    @Override
    public final Object inquiry(Map<String, String> map, DepositToDigitalRequestDomainEntity depositToDigitalRequestDomainEntity, Continuation<? super DepositToDigitalInquiryResponseDomainEntity> continuation) {
        // Inquiry maps to the service's inquire method, and confirm maps to confirm. Neither adds
        // any handling of its own.
        return this.apiService.inquire(map, depositToDigitalRequestDomainEntity, continuation);
    }

    @Override
    public final Object confirm(Map<String, String> map, DepositToDigitalRequestDomainEntity depositToDigitalRequestDomainEntity, Continuation<? super DepositToDigitalConfirmResponseDomainEntity> continuation) {
        return this.apiService.confirm(map, depositToDigitalRequestDomainEntity, continuation);
    }

    @Inject
    public DepositToDigitalApiDataSource(DepositToDigitalApi apiService) {
        Intrinsics.checkNotNullParameter((Object) apiService, "");
        this.apiService = apiService;
    }
}
