package o;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity;
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferApiDataSource;

/**
 * Both SATNA steps go to one backing object with headers, request and continuation passed on
 * unchanged, so suspension and errors surface from the delegate as they are.
 */
public final class SatchelSatnaDataSourceImpl implements SatchelSatnaTransferApiDataSource {
    private final AndroidActualDefaultDecayAnimationSpec_androidKt delegate;

    /**
     * Confirm maps to RemoteActionCompatParcelizer and inquiry maps to asBinder on the delegate;
     * keep this pairing if the delegate changes.
     */
    @Override
    public final Object satchelSatnaConfirmService(Map<String, String> map, SatchelSatnaRequestDomainEntity satchelSatnaRequestDomainEntity, Continuation<? super SatchelSatnaConfirmResponseDomainEntity> continuation) {
        return this.delegate.RemoteActionCompatParcelizer(map, satchelSatnaRequestDomainEntity, continuation);
    }

    @Override
    public final Object satchelSatnaInquiryService(Map<String, String> map, SatchelSatnaRequestDomainEntity satchelSatnaRequestDomainEntity, Continuation<? super SatchelSatnaInquiryResponseDomainEntity> continuation) {
        return this.delegate.asBinder(map, satchelSatnaRequestDomainEntity, continuation);
    }

    /**
     * The delegate is fixed at construction and is the only state held.
     */
    @onTouchEvent
    public SatchelSatnaDataSourceImpl(AndroidActualDefaultDecayAnimationSpec_androidKt delegate) {
        Intrinsics.checkNotNullParameter((Object) delegate, "");
        this.delegate = delegate;
    }
}
