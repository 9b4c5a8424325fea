/*
 * Declares four coroutine calls for moving money between deposits: an inquiry and a confirmation
 * of a transfer, which share one request entity, plus scheduling a deposit and scheduling an OTP
 * transfer. Each call takes a string map beside its request entity and ends with a Continuation,
 * and it returns Object. This is the Kotlin convention where the call either returns its result or
 * returns the suspension marker and resumes the continuation later.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferResponseDomainEntity;

public interface DepositToDepositApi {
    Object confirm(Map<String, String> map, DepositToDepositRequestDomainEntity depositToDepositRequestDomainEntity, Continuation<? super DepositToDepositConfirmResponseDomainEntity> continuation);

    /**
     * Takes the same request type as confirm but completes with an inquiry response entity.
     */
    Object inquire(Map<String, String> map, DepositToDepositRequestDomainEntity depositToDepositRequestDomainEntity, Continuation<? super DepositToDepositInquiryResponseDomainEntity> continuation);

    Object scheduleDeposit(Map<String, String> map, ScheduledDepositRequestDomainEntity scheduledDepositRequestDomainEntity, Continuation<? super ScheduledDepositResponseDomainEntity> continuation);

    Object scheduleOtpTransfer(Map<String, String> map, ScheduledOTPTransferRequestDomainEntity scheduledOTPTransferRequestDomainEntity, Continuation<? super ScheduledOTPTransferResponseDomainEntity> continuation);
}
