/*
 * Implements SatchelSatnaTransferApiDataSource by forwarding both the confirm and inquiry calls to
 * the injected SatchelSatnaApi. The header map, request entity and Continuation are passed through
 * unchanged, and each method returns what the delegate returns. As a Kotlin suspend call seen from
 * Java, that is the response entity or the suspension marker. The delegate must be non-null, which
 * the constructor checks.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity;
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferApiDataSource;

public final class SatchelSatnaDataSourceImpl implements SatchelSatnaTransferApiDataSource {
    private final SatchelSatnaApi delegate;

    /**
     * Confirm maps to confirm and inquiry maps to inquire on the delegate;
     * keep this pairing if the delegate changes.
     */
    @Override
    public final Object satchelSatnaConfirmService(Map<String, String> map, SatchelSatnaRequestDomainEntity satchelSatnaRequestDomainEntity, Continuation<? super SatchelSatnaConfirmResponseDomainEntity> continuation) {
        // Adds no error handling or mapping here, so any exception from the delegate reaches the
        // caller as it is.
        return this.delegate.confirm(map, satchelSatnaRequestDomainEntity, continuation);
    }

    @Override
    public final Object satchelSatnaInquiryService(Map<String, String> map, SatchelSatnaRequestDomainEntity satchelSatnaRequestDomainEntity, Continuation<? super SatchelSatnaInquiryResponseDomainEntity> continuation) {
        // Inquiry and confirm share the same request entity type and differ only in their response
        // type.
        return this.delegate.inquire(map, satchelSatnaRequestDomainEntity, continuation);
    }

    @Inject
    public SatchelSatnaDataSourceImpl(SatchelSatnaApi delegate) {
        Intrinsics.checkNotNullParameter((Object) delegate, "");
        this.delegate = delegate;
    }
}
