/*
 * Declares two suspend-style OTP transfer operations. One takes a general request and one takes a
 * Pol request. Each takes a string map and a Continuation and returns Object, following the Kotlin
 * suspend calling convention.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.common.OTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.common.OTPTransferResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferResponseDomainEntity;

public interface OtpTransferService {
    Object submitOtpTransfer(Map<String, String> map, OTPTransferRequestDomainEntity oTPTransferRequestDomainEntity, Continuation<? super OTPTransferResponseDomainEntity> continuation);

    Object submitPolOtpTransfer(Map<String, String> map, PolOTPTransferRequestDomainEntity polOTPTransferRequestDomainEntity, Continuation<? super PolOTPTransferResponseDomainEntity> continuation);
}
