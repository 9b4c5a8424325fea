/*
 * Implements OtpTransferService by forwarding both operations, arguments unchanged, to the
 * delegate method of the same name. The delegate's Object result, a value or the suspension
 * marker, comes back untouched.
 */
package o;
import javax.inject.Inject;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.common.OTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.common.OTPTransferResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferResponseDomainEntity;

public final class OtpTransferServiceAdapter implements OtpTransferService {
    private final OtpTransferDelegate delegate;

    /**
     * The injected delegate is the only state, and it is fixed at construction.
     */
    @Inject
    public OtpTransferServiceAdapter(OtpTransferDelegate otpTransferDelegate) {
        this.delegate = otpTransferDelegate;
    }

    @Override // o.OtpTransferService
    public final Object submitOtpTransfer(Map<String, String> map, OTPTransferRequestDomainEntity oTPTransferRequestDomainEntity, Continuation<? super OTPTransferResponseDomainEntity> continuation) {
        return this.delegate.submitOtpTransfer(map, oTPTransferRequestDomainEntity, continuation);
    }

    @Override // o.OtpTransferService
    public final Object submitPolOtpTransfer(Map<String, String> map, PolOTPTransferRequestDomainEntity polOTPTransferRequestDomainEntity, Continuation<? super PolOTPTransferResponseDomainEntity> continuation) {
        return this.delegate.submitPolOtpTransfer(map, polOTPTransferRequestDomainEntity, continuation);
    }
}
