package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.common.OTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.common.OTPTransferResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferResponseDomainEntity;

/**
 * For its caller (OtpTransferServiceAdapter, which hands both OTP transfer
 * requests to it unchanged): the side that sends a transfer's one-time-password request, for a
 * deposit transfer and for a Pol transfer. Both are Kotlin suspend functions seen from Java: the
 * result comes through the continuation, or the suspension marker is returned.
 */
public interface OtpTransferDelegate {
    Object submitOtpTransfer(Map<String, String> headers, OTPTransferRequestDomainEntity request,
            Continuation<? super OTPTransferResponseDomainEntity> continuation);

    Object submitPolOtpTransfer(Map<String, String> headers, PolOTPTransferRequestDomainEntity request,
            Continuation<? super PolOTPTransferResponseDomainEntity> continuation);
}
