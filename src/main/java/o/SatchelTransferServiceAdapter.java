/*
 * Implements SatchelTransferService by forwarding inquire and confirm, with the same arguments, to
 * the matching delegate methods. Results return unchanged under the suspend calling convention.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity;

public final class SatchelTransferServiceAdapter implements SatchelTransferService {
    private final SatchelTransferDelegate delegate;

    /**
     * The delegate is supplied through injection and held final, so both operations always share
     * one delegate instance.
     */
    @Inject
    public SatchelTransferServiceAdapter(SatchelTransferDelegate satchelTransferDelegate) {
        this.delegate = satchelTransferDelegate;
    }

    @Override // o.SatchelTransferService
    public final Object inquire(Map<String, String> map, SatchelDepositToDepositRequestDomainEntity satchelDepositToDepositRequestDomainEntity, Continuation<? super SatchelDepositToDepositInquiryResponseDomainEntity> continuation) {
        return this.delegate.inquire(map, satchelDepositToDepositRequestDomainEntity, continuation);
    }

    @Override // o.SatchelTransferService
    public final Object confirm(Map<String, String> map, SatchelDepositToDepositRequestDomainEntity satchelDepositToDepositRequestDomainEntity, Continuation<? super SatchelDepositToDepositConfirmResponseDomainEntity> continuation) {
        return this.delegate.confirm(map, satchelDepositToDepositRequestDomainEntity, continuation);
    }
}
