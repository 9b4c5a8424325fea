/*
 * Implements DepositTransferService by passing each call, unchanged, to an injected delegate.
 * Every method takes a string map, a request entity and a Kotlin Continuation, and returns the
 * delegate's Object as is. Under the suspend-function convention, that Object is either the result
 * or the suspension marker. The adapter holds no state of its own besides the delegate.
 */
package o;
import javax.inject.Inject;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferResponseDomainEntity;

public final class DepositTransferServiceAdapter implements DepositTransferService {
    private final DepositTransferDelegate delegate;

    /**
     * The delegate comes from dependency injection and is never replaced, so every call reaches
     * the same instance.
     */
    @Inject
    public DepositTransferServiceAdapter(DepositTransferDelegate depositTransferDelegate) {
        this.delegate = depositTransferDelegate;
    }

    @Override // o.DepositTransferService
    public final Object inquire(Map<String, String> map, DepositToDepositRequestDomainEntity depositToDepositRequestDomainEntity, Continuation<? super DepositToDepositInquiryResponseDomainEntity> continuation) {
        return this.delegate.inquire(map, depositToDepositRequestDomainEntity, continuation);
    }

    @Override // o.DepositTransferService
    public final Object confirm(Map<String, String> map, DepositToDepositRequestDomainEntity depositToDepositRequestDomainEntity, Continuation<? super DepositToDepositConfirmResponseDomainEntity> continuation) {
        return this.delegate.confirm(map, depositToDepositRequestDomainEntity, continuation);
    }

    @Override // o.DepositTransferService
    public final Object inquireScheduledOtp(Map<String, String> map, ScheduledOTPTransferRequestDomainEntity scheduledOTPTransferRequestDomainEntity, Continuation<? super ScheduledOTPTransferResponseDomainEntity> continuation) {
        // Scheduled OTP inquiries reuse the delegate's inquire name. The overload is chosen at
        // compile time by the request entity's type.
        return this.delegate.inquire(map, scheduledOTPTransferRequestDomainEntity, continuation);
    }

    @Override // o.DepositTransferService
    public final Object inquireScheduledDeposit(Map<String, String> map, ScheduledDepositRequestDomainEntity scheduledDepositRequestDomainEntity, Continuation<? super ScheduledDepositResponseDomainEntity> continuation) {
        // Scheduled deposit inquiries also go to an inquire overload, picked by the
        // ScheduledDepositRequestDomainEntity type.
        return this.delegate.inquire(map, scheduledDepositRequestDomainEntity, continuation);
    }
}
